package com.e1c.g5rt.usermanager.repo.config;

import com.e1c.annotations.Nonnull;

/**
 * Основные настройки для подключения к БД.
 *
 */
public abstract class DatabaseSettings {

	/**
	 * Subclasses fill these fields and the getters return them unchecked, so the Nonnull marks
	 * hold only once every field is set.
	 */
	protected String host;
	protected int port;
	protected String user;
	protected String password;
	protected String databaseName;
	/**
	 * Each concrete subclass sets this in its constructor, so databaseType and getDatabaseType
	 * return the same value.
	 */
	protected DatabaseType databaseType;

	/**
	 * Возвращает тип БД.
	 *
	 * @return тип БД
	 */
	@Nonnull
	public DatabaseType databaseType() {
		return databaseType;
	}

	/**
	 * Получить имя/IP сервера сиквела.
	 *
	 * @return адрес сервера сиквел
	 */
	@Nonnull
	public String getHost() {
		return host;
	}

	/**
	 * Получить порт для сиквел сервера.
	 *
	 * @return порт сиквела
	 */
	@Nonnull
	public int getPort() {
		return port;
	}

	/**
	 * Получить имя пользователя для сиквела.
	 *
	 * @return пользователь
	 */
	@Nonnull
	public String getUser() {
		return user;
	}

	/**
	 * Получить пароль для сиквела.
	 *
	 * @return пароль к сиквелу
	 */
	@Nonnull
	public String getPassword() {
		return password;
	}

	/**
	 * Получить имя базы данных.
	 *
	 * @return имя базы
	 */
	@Nonnull
	public String getDatabaseName() {
		return databaseName;
	}

	/**
	 * Получить тип БД.
	 *
	 * @return тип БД
	 */
	@Nonnull
	public DatabaseType getDatabaseType() {
		return databaseType;
	}

	/**
	 * Формирует строку соединения.
	 *
	 * @return строку соединения
	 */
	public abstract String connectionString();
}
