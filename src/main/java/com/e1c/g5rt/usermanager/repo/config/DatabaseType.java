package com.e1c.g5rt.usermanager.repo.config;

/**
 * Представляет типы БД.
 *
 */
public enum DatabaseType {

	SQL_SERVER, POSTGRES;

	/**
	 * Получить значение по строковому представлению.
	 *
	 * @param from строка представления
	 * @return значение
	 */
	public static DatabaseType get(String from) {
		// Case-insensitive match on the constant name, so "Postgres" gives POSTGRES. An unknown
		// string or null gives null.
		for (var next : DatabaseType.values()) {
			if (next.name()
				.equalsIgnoreCase(from))
				return next;
		}
		return null;
	}

	@Override
	public String toString() {
		// SQL_SERVER prints as sql_server, which get maps back to the same constant.
		return super.toString()
			.toLowerCase();
	}
}
