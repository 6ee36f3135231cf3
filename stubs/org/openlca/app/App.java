/* Stand-in for the openLCA application's start: starts the plug-in, opens the wizard. */
package org.openlca.app;

import ixdevia.ImportWizard;
import ixdevia.Plugin;

import java.util.Map;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.launch.EquinoxFactory;
import org.eclipse.swt.widgets.Display;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

public class App {

	public static void main(String[] args) throws Exception {
		Framework framework = new EquinoxFactory()
				.newFramework(Map.of(Constants.FRAMEWORK_STORAGE, "target/osgi"));
		framework.start();
		Plugin plugin = new Plugin();
		plugin.start(framework.getBundleContext());
		Display.getDefault();
		ImportWizard wizard = new ImportWizard();
		wizard.init(null, null);
		new WizardDialog(null, wizard).open();
		plugin.stop(framework.getBundleContext());
		framework.stop();
		framework.waitForStop(0);
	}
}
