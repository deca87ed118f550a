package com.e1c.g5rt.usermanager.repo.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Пример вызывающего кода: заполняет {@link DatabaseConfig} из файла конфигурации в JSON
 * и печатает тип БД и строку соединения.
 *
 */
public class DatabaseConfigExample {

	/**
	 * DatabaseSettings is read as the subclass chosen by databaseType, whose name DatabaseType.get
	 * matches; an unknown name gives null.
	 */
	private static final Gson GSON = new GsonBuilder()
		.registerTypeAdapter(DatabaseType.class,
			(JsonDeserializer<DatabaseType>) (json, type, context) -> DatabaseType.get(json.getAsString()))
		.registerTypeAdapter(DatabaseSettings.class, (JsonDeserializer<DatabaseSettings>) (json, type, context) -> {
			var name = json.getAsJsonObject()
				.get("databaseType");
			// A missing databaseType also gives null here, so both cases end in the exception
			// below.
			DatabaseType databaseType = context.deserialize(name, DatabaseType.class);
			if (databaseType == null)
				throw new JsonParseException("Неизвестный тип БД databaseType: " + name);
			// registerTypeAdapter matches DatabaseSettings only, so reading the subclass goes
			// through Gson's own field reading and does not loop back here.
			return context.deserialize(json, switch (databaseType) {
				case POSTGRES -> PostgresSettings.class;
				case SQL_SERVER -> SqlServerSettings.class;
			});
		})
		.create();

	/**
	 * Читает настройки БД из раздела {@value DatabaseConfig#CONFIG_NAME} конфигурации.
	 *
	 * @param reader конфигурация в JSON
	 * @return настройки БД
	 */
	static DatabaseConfig load(Reader reader) {
		// The root must be a JSON object; only the CONFIG_NAME section reaches Gson.
		var section = JsonParser.parseReader(reader)
			.getAsJsonObject()
			.get(DatabaseConfig.CONFIG_NAME);
		return GSON.fromJson(section, DatabaseConfig.class);
	}

	/**
	 * Печатает тип БД и строку соединения из файла конфигурации.
	 *
	 * @param args путь к файлу конфигурации
	 * @throws IOException если файл не прочитать
	 */
	public static void main(String[] args) throws IOException {
		try (var reader = Files.newBufferedReader(Path.of(args[0]))) {
			var settings = load(reader).getSettings();
			if (settings == null)
				System.err.println("В разделе " + DatabaseConfig.CONFIG_NAME + " нет настроек settings");
			else
				System.out.println(settings.databaseType() + " " + settings.connectionString());
		} catch (JsonParseException e) {
			// Syntax errors in the JSON are JsonParseException too, so they are printed here as
			// well.
			System.err.println(e.getMessage());
		}
	}
}
