/* Stand-in for the openLCA application's active database: one in-memory Derby database. */
package org.openlca.app.db;

import org.openlca.core.database.Derby;
import org.openlca.core.database.IDatabase;

public class Database {

	private static IDatabase database;

	public static synchronized IDatabase get() {
		if (database == null)
			database = Derby.createInMemory();
		return database;
	}
}
