/*
 * Builds a PostgreSQL JDBC URL from the inherited host, port, database name and credentials, and
 * compares settings by value. The constructor fixes the type to POSTGRES, and connectionString
 * hands the database name to a private builder that appends user and password as URL-encoded query
 * parameters.
 */
package com.e1c.g5rt.usermanager.repo.config;

import com.e1c.annotations.Nonnull;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * Настройки для подключения к PostgreSQL.
 *
 */
public class PostgresSettings extends DatabaseSettings {

	public PostgresSettings() {
		databaseType = DatabaseType.POSTGRES;
	}

	@Nonnull
	@Override
	public String connectionString() {
		return createConnectionString(getDatabaseName());
	}

	private String createConnectionString(String databaseName) {
		var connectionString = new StringBuilder();
		connectionString.append("jdbc:postgresql://");
		connectionString.append(getHost());
		connectionString.append(':');
		connectionString.append(getPort());
		connectionString.append('/');
		connectionString.append(databaseName);
		if (this.getUser() != null) {
			connectionString.append("?user=")
				.append(URLEncoder.encode(this.getUser(), StandardCharsets.UTF_8));
		}
		if (this.getPassword() != null) {
			connectionString.append(this.getUser() != null ? "&password=" : "?password=")
				.append(URLEncoder.encode(this.getPassword(), StandardCharsets.UTF_8));
		}

		return connectionString.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof PostgresSettings))
			return false;
		PostgresSettings that = (PostgresSettings) o;
		// Equality and hashCode use the same five fields, so equal settings hash alike; the
		// database type is not compared.
		return port == that.port && host.equals(that.host) && user.equals(that.user) && password.equals(that.password)
			&& databaseName.equals(that.databaseName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(host, port, user, password, databaseName);
	}
}
