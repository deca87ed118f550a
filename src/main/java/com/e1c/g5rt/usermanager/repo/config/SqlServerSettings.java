package com.e1c.g5rt.usermanager.repo.config;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.Objects;

/**
 * Настройки для подключения к SQL Server.
 *
 */
public class SqlServerSettings extends DatabaseSettings {

	@Nullable
	private String instance;

	/**
	 * Создаёт настройки к SQL Server.
	 */
	public SqlServerSettings() {
		databaseType = DatabaseType.SQL_SERVER;
	}

	/**
	 * Получить имя инстанса.
	 *
	 * @return инстанс SQL
	 */
	@Nullable
	public String getInstance() {
		return instance;
	}

	@Nonnull
	@Override
	public String connectionString() {
		return createConnectionString(getDatabaseName());
	}

	private String createConnectionString(String databaseName) {
		var connectionString = new StringBuilder();
		connectionString.append("jdbc:sqlserver://");
		connectionString.append(";server=");
		connectionString.append(getHost());
		connectionString.append(";port=");
		connectionString.append(getPort());
		// The instance property is written only when set, e.g. host db1, port 1433, instance
		// SQLEXPRESS gives ;server=db1;port=1433;instance=SQLEXPRESS;database=...
		if (getInstance() != null) {
			connectionString.append(";instance=");
			connectionString.append(getInstance());
		}
		connectionString.append(";database=");
		connectionString.append(databaseName);
		// Unlike the instance, user and password are always appended, as raw text without
		// encoding.
		connectionString.append(";user=");
		connectionString.append(this.getUser());
		connectionString.append(";password=");
		connectionString.append(this.getPassword());

		return connectionString.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof SqlServerSettings))
			return false;
		SqlServerSettings that = (SqlServerSettings) o;
		// Objects.equals lets two settings without an instance still match.
		return port == that.port && host.equals(that.host) && user.equals(that.user) && password.equals(that.password)
			&& databaseName.equals(that.databaseName) && Objects.equals(instance, that.instance);
	}

	@Override
	public int hashCode() {
		return Objects.hash(host, port, user, password, databaseName, instance);
	}
}
