/*
 * Checks, in the host that PlatformHostRunner starts, that the plug-in knows its bundle and an
 * absolute resource folder holding scripts. It also checks that once the bundle is stopped,
 * getDefault gives null while getUniqueIdentifier still gives the plug-in ID.
 */
package fr.ac6.platform.cargo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osgi.framework.Bundle;

@RunWith(PlatformHostRunner.class)
public class PlatformCargoPluginTest {

	@Test
	public void pluginFindsItsResourcesUntilStopped() throws Exception {
		Bundle bundle = PlatformCargoPlugin.getDefault().getBundle();
		assertEquals(PlatformCargoPlugin.PLUGIN_ID, bundle.getSymbolicName());
		File resources = new File(PlatformCargoPlugin.getResourceLocation());
		assertTrue(resources.isAbsolute() && new File(resources, "scripts").isDirectory());
		assertEquals(new File(resources, "scripts/run.sh"), PlatformCargoPlugin.getInternalScriptFile("run.sh"));
		bundle.stop();
		try {
			assertNull(PlatformCargoPlugin.getDefault());
			assertEquals(PlatformCargoPlugin.PLUGIN_ID, PlatformCargoPlugin.getUniqueIdentifier());
		} finally {
			// Restarted even when an assert fails, since every test in the JVM shares this one
			// host bundle.
			bundle.start();
		}
	}

}
