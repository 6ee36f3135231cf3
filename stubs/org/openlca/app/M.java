/* Stand-in for the openLCA application's messages. */
package org.openlca.app;

public class M {

	public static String Import = "Import";
}
