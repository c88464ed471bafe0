package fr.ac6.platform.cargo;

import fr.ac6.platform.host.PlatformHost;

import java.nio.file.Files;

import org.junit.runners.BlockJUnit4ClassRunner;

/**
 * Runs a test class as loaded by the plug-in's bundle, in the host's workspace
 */
public class PlatformHostRunner extends BlockJUnit4ClassRunner {

	/** Runner of the test class loaded again by the plug-in's bundle */
	public PlatformHostRunner(Class<?> testClass) throws Exception {
		// Loading through the bundle makes the test use the plug-in's classes. Only the first
		// start's workspace is used.
		super(PlatformHost.start(Files.createTempDirectory("workspace").toFile()).loadClass(testClass.getName()));
	}

}
