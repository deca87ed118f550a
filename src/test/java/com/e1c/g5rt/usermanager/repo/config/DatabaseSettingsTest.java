/*
 * Checks connection strings and value equality of PostgresSettings and SqlServerSettings that a
 * plain Gson builds straight from JSON, with no databaseType dispatch. The Postgres cases cover
 * optional user and password and percent-encoding; the SQL Server cases cover the optional
 * instance.
 */
package com.e1c.g5rt.usermanager.repo.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.google.gson.Gson;
import org.junit.jupiter.api.Test;

class DatabaseSettingsTest {

	/**
	 * The extra fields are appended after databaseName, so a non-empty argument must begin with a
	 * comma.
	 */
	private static <T extends DatabaseSettings> T settings(Class<T> type, String fields) {
		return new Gson().fromJson("{host: 'db', port: 1433, databaseName: 'users'" + fields + "}", type);
	}

	@Test
	void postgresConnectionString() {
		assertEquals("jdbc:postgresql://db:1433/users?user=sa&password=secret",
			settings(PostgresSettings.class, ", user: 'sa', password: 'secret'").connectionString());
		// With neither user nor password, the whole query part, including '?', is left out.
		assertEquals("jdbc:postgresql://db:1433/users", settings(PostgresSettings.class, "").connectionString());
		// '&' becomes %26 and '%' becomes %25, so the values cannot split the query into extra
		// parameters.
		assertEquals("jdbc:postgresql://db:1433/users?user=a%26b&password=50%25",
			settings(PostgresSettings.class, ", user: 'a&b', password: '50%'").connectionString());
		// With no user, password follows '?' directly.
		assertEquals("jdbc:postgresql://db:1433/users?password=s",
			settings(PostgresSettings.class, ", password: 's'").connectionString());
	}

	@Test
	void sqlServerConnectionString() {
		assertEquals("jdbc:sqlserver://;server=db;port=1433;instance=main;database=users;user=sa;password=secret",
			settings(SqlServerSettings.class, ", user: 'sa', password: 'secret', instance: 'main'").connectionString());
		// Without instance, the instance segment is left out entirely.
		assertEquals("jdbc:sqlserver://;server=db;port=1433;database=users;user=sa;password=secret",
			settings(SqlServerSettings.class, ", user: 'sa', password: 'secret'").connectionString());
	}

	@Test
	void settingsCompareByValue() {
		var fields = ", user: 'sa', password: 'secret'";
		var sqlServer = settings(SqlServerSettings.class, fields + ", instance: 'main'");
		var same = settings(SqlServerSettings.class, fields + ", instance: 'main'");
		assertEquals(sqlServer, same);
		assertEquals(sqlServer.hashCode(), same.hashCode());
		assertNotEquals(sqlServer, settings(SqlServerSettings.class, fields + ", instance: 'other'"));
		// Changing only port breaks equality, so port takes part in equals.
		same.port = 1434;
		assertNotEquals(sqlServer, same);

		var postgres = settings(PostgresSettings.class, fields);
		assertEquals(postgres, settings(PostgresSettings.class, fields));
		assertEquals(postgres.hashCode(), settings(PostgresSettings.class, fields).hashCode());
		// Checked both ways: the subclasses stay unequal even with the same shared fields.
		assertNotEquals(postgres, settings(SqlServerSettings.class, fields));
		assertNotEquals(settings(SqlServerSettings.class, fields), postgres);
	}
}
