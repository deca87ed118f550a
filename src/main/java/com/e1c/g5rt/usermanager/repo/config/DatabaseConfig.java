package com.e1c.g5rt.usermanager.repo.config;

import com.e1c.annotations.Nullable;

/**
 * Склад для настроек БД.
 *
 */
public class DatabaseConfig {

	/**
	 * Имя настроек подключения к БД <p>
	 * =<b>{@value}</b>
	 */
	public static final String CONFIG_NAME = "database";

	/**
	 * No code here assigns this field, so callers of getSettings must handle null.
	 */
	private DatabaseSettings settings;

	/**
	 * Получить настройки БД.
	 *
	 * @return настройки БД
	 */
	@Nullable
	public DatabaseSettings getSettings() {
		return settings;
	}
}
