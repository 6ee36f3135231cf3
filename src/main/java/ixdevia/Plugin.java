/*
 * Bundle activator that keeps the running plugin instance in a static field, so other code can
 * reach it through getDefault while the bundle is active.
 */
package ixdevia;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Plugin extends AbstractUIPlugin implements BundleActivator {

	public static final String PLUGIN_ID = "usda-template"; //$NON-NLS-1$

	private Logger log = LoggerFactory.getLogger(this.getClass());
	private static Plugin plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		log.trace("start bundle {}", PLUGIN_ID);
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		log.trace("stop bundle {}", PLUGIN_ID);
		// Cleared before the superclass stops, so getDefault returns null once shutdown begins.
		plugin = null;
		super.stop(context);
	}

	public static Plugin getDefault() {
		return plugin;
	}
}
