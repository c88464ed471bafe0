/*
 * Tracks the plug-in's single shared instance and finds files shipped inside its bundle. The
 * constructor and start both store the instance, stop clears it, and getDefault reads it.
 * getUniqueIdentifier falls back to the constant ID while no instance is stored.
 * getResourceLocation turns the bundle's "resources" entry into an absolute file-system path, and
 * getInternalScriptFile builds script paths under it.
 */
package fr.ac6.platform.cargo;

import fr.ac6.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class PlatformCargoPlugin extends AbstractUIPlugin {

	static {
		// RESOURCE_ID is a compile-time constant, so it can be used here even though it is
		// declared below; a missing bundle is ignored, so class loading does not fail.
		try {
			ResourceBundle.getBundle(PlatformCargoPlugin.RESOURCE_ID);
		} catch (MissingResourceException e) {}
	}

	// The plug-in ID
	public static final String PLUGIN_ID = "fr.ac6.platform.cargo"; //$NON-NLS-1$

	// Resources location
	public static final String RESOURCE_ID = PLUGIN_ID + ".resource";

	// The shared instance
	private static PlatformCargoPlugin plugin;
	/**
	 * The constructor
	 */
	public PlatformCargoPlugin() {
		plugin = this;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Clearing the instance makes getDefault return null after stop, so getUniqueIdentifier
		// falls back to PLUGIN_ID.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static PlatformCargoPlugin getDefault() {
		return plugin;
	}

	public static String getUniqueIdentifier() {
		if (PlatformCargoPlugin.getDefault() == null) {
			// The default has not been initialized yet
			return PLUGIN_ID;
		}
		return PlatformCargoPlugin.getDefault().getBundle().getSymbolicName();
	}

	public static String getResourceLocation() throws URISyntaxException, IOException {
		// The bundle is looked up by the running bundle's symbolic name, or by PLUGIN_ID before
		// start.
		Bundle bundle = Platform.getBundle(PlatformCargoPlugin.getUniqueIdentifier());
		URL fileURL = bundle.getEntry("resources");
		// FileLocator.resolve converts the bundle entry URL into a platform URL before it is
		// turned into a File path.
		return new File(FileUtils.fixFileURL(FileLocator.resolve(fileURL))).getAbsolutePath();
	}

	public static File getInternalScriptFile(String scriptName) throws URISyntaxException, IOException {
		// For scriptName "build.sh" this gives <resources>/scripts/build.sh, using the platform
		// separator.
		return new File(
				PlatformCargoPlugin.getResourceLocation() + File.separatorChar
						+ "scripts" + File.separatorChar
						+ scriptName);
	}

}
