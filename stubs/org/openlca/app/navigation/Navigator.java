/* Stand-in for the openLCA application's navigation tree: prints the process names. */
package org.openlca.app.navigation;

import org.openlca.app.db.Database;
import org.openlca.core.model.Process;

public class Navigator {

	public static void refresh() {
		for (Process process : Database.get().getAll(Process.class))
			System.out.println(process.name);
	}
}
