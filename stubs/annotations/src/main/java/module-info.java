// Заглушка модуля производителя com.e1c.annotations: только аннотации, которые использует модуль.
module com.e1c.annotations {
	exports com.e1c.annotations;
}
