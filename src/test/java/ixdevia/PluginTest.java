/*
 * Starts an Equinox framework that keeps its data under target/osgi, and checks that the plug-in
 * becomes the default instance on start and is cleared on stop.
 */
package ixdevia;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Map;

import org.eclipse.osgi.launch.EquinoxFactory;
import org.junit.Test;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

public class PluginTest {

	@Test
	public void keepsTheInstanceWhileStarted() throws Exception {
		Framework framework = new EquinoxFactory()
				.newFramework(Map.of(Constants.FRAMEWORK_STORAGE, "target/osgi"));
		// This has to come first, because a framework hands out a bundle context only while it is
		// starting or active.
		framework.start();
		Plugin plugin = new Plugin();
		plugin.start(framework.getBundleContext());
		assertSame(plugin, Plugin.getDefault());
		plugin.stop(framework.getBundleContext());
		assertNull(Plugin.getDefault());
		framework.stop();
	}
}
