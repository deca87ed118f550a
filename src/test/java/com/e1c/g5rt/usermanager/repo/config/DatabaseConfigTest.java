/*
 * Checks that the database section of a JSON configuration goes through DatabaseConfigExample.load
 * to the settings subclass chosen by databaseType, and that each subclass builds its own JDBC
 * connection string.
 */
package com.e1c.g5rt.usermanager.repo.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

class DatabaseConfigTest {

	/**
	 * The shared host, port, database name, user and password are fixed here, so each case passes
	 * only its type and type-specific fields.
	 */
	private static DatabaseSettings load(String settings) {
		return DatabaseConfigExample.load(new StringReader("{database: {settings: {host: 'db', port: 1433, "
			+ "databaseName: 'users', user: 'sa', password: 'secret', " + settings + "}}}"))
			.getSettings();
	}

	@Test
	void settingsOfEachTypeFromConfigSection() {
		var postgres = load("databaseType: 'Postgres'");
		assertInstanceOf(PostgresSettings.class, postgres);
		assertEquals(DatabaseType.POSTGRES, postgres.databaseType());
		assertEquals("jdbc:postgresql://db:1433/users?user=sa&password=secret", postgres.connectionString());

		// The mixed-case name still selects SQL_SERVER because the type lookup ignores case.
		var sqlServer = load("databaseType: 'SQL_Server', instance: 'main'");
		assertInstanceOf(SqlServerSettings.class, sqlServer);
		assertEquals(DatabaseType.SQL_SERVER, sqlServer.databaseType());
		assertEquals("jdbc:sqlserver://;server=db;port=1433;instance=main;database=users;user=sa;password=secret",
			sqlServer.connectionString());
	}
}
