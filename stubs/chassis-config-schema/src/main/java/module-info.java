// Заглушка модуля производителя com.e1c.chassis.config.schema: модуль ничего из него не использует.
module com.e1c.chassis.config.schema {
}
