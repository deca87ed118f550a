/*
 * Checks that DatabaseType.get matches names in any case, returns null for an unknown name, and
 * that toString gives the lower-case name.
 */
package com.e1c.g5rt.usermanager.repo.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class DatabaseTypeTest {

	@Test
	void getFindsNameInAnyCase() {
		assertEquals(DatabaseType.POSTGRES, DatabaseType.get("PostGres"));
		assertEquals(DatabaseType.SQL_SERVER, DatabaseType.get("sql_server"));
		assertNull(DatabaseType.get("mysql"));
		assertEquals("sql_server", DatabaseType.SQL_SERVER.toString());
	}
}
