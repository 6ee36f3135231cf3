/* Stand-in for the openLCA application's entity cache. */
package org.openlca.app.db;

public class Cache {

	public static void evictAll() {
		Database.get().clearCache();
	}
}
