// Stand-in for the AC6 platform, the host that loads this plug-in and calls its factories and page.
package fr.ac6.platform.host;

import fr.ac6.platform.cargo.PlatformCargoPlugin;
import fr.ac6.platform.cargo.factory.CargoNoLangPackageFactory;
import fr.ac6.platform.cargo.factory.CargoPackageFactory;
import fr.ac6.platform.cargo.ui.propertyPage.CargoPage;
import fr.ac6.platform.core.packages.AbstractPackageFactory;
import fr.ac6.platform.core.packages.AbstractPlatformPackage;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class PlatformHost {
	private static Bundle plugin;

	/** Boot Equinox once per JVM on the given workspace, start the plug-in and return its bundle */
	public static synchronized Bundle start(File workspace) throws Exception {
		if (plugin != null) {
			return plugin;
		}
		File root = new File("").getAbsoluteFile();
		String classes = root + "/target/classes";
		Path dev = Files.createTempFile("dev", ".properties");
		Files.writeString(dev, PlatformCargoPlugin.PLUGIN_ID + "=" + classes + "," + root + "/target/test-classes"
				+ "\nfr.ac6.platform.core=" + classes + "\n");
		EclipseStarter.setInitialProperties(Map.of(
				"osgi.instance.area", workspace.toURI().toString(),
				"osgi.configuration.area", Files.createTempDirectory("configuration").toUri().toString(),
				"osgi.dev", dev.toUri().toString(),
				"osgi.parentClassloader", "fwk",
				"org.osgi.framework.bootdelegation", "org.eclipse.swt.*,org.eclipse.jface.*,org.eclipse.ui.*,org.junit.*",
				"org.osgi.framework.system.packages.extra", "org.eclipse.swt.widgets,org.eclipse.jface.preference,org.eclipse.ui.plugin"));
		BundleContext context = EclipseStarter.startup(new String[0], null);
		for (URL url : Collections.list(PlatformHost.class.getClassLoader().getResources("META-INF/MANIFEST.MF"))) {
			try (InputStream in = url.openStream()) {
				String name = new Manifest(in).getMainAttributes().getValue("Bundle-SymbolicName");
				if (url.getProtocol().equals("jar") && name != null && !name.startsWith("org.eclipse.osgi;")) {
					context.installBundle("reference:" + url.getPath().substring(0, url.getPath().indexOf("!/")));
				}
			}
		}
		context.installBundle("reference:" + new File(root, "stubs").toURI());
		plugin = context.installBundle("reference:" + root.toURI());
		for (String id : new String[] {"org.apache.felix.scr", "org.eclipse.equinox.common", "org.eclipse.equinox.registry",
				"org.eclipse.core.runtime", "org.eclipse.core.contenttype", "org.eclipse.core.resources", PlatformCargoPlugin.PLUGIN_ID}) {
			for (Bundle bundle : context.getBundles()) {
				if (id.equals(bundle.getSymbolicName())) {
					bundle.start();
				}
			}
		}
		return plugin;
	}

	/** Run the host: PlatformHost workspace (rust|nolang name version rev)... */
	public static void main(String[] args) throws Exception {
		try {
			start(new File(args[0]).getAbsoluteFile()).loadClass(PlatformHost.class.getName()).getMethod("run", String[].class).invoke(null, (Object) args);
		} finally {
			EclipseStarter.shutdown();
		}
	}

	/** Do the host's part from inside the plug-in's bundle, with the arguments of main */
	public static void run(String[] args) throws Exception {
		System.out.println("Plug-in " + PlatformCargoPlugin.getUniqueIdentifier() + ", resources in " + PlatformCargoPlugin.getResourceLocation());
		for (int i = 1; i + 3 < args.length; i += 4) {
			AbstractPackageFactory factory = args[i].equals("nolang") ? new CargoNoLangPackageFactory() : new CargoPackageFactory();
			AbstractPlatformPackage pkg = (AbstractPlatformPackage) factory.createNewPackage(args[i + 1], args[i + 2], args[i + 3]);
			System.out.println("Package " + args[i + 1] + ": type " + pkg.getTypeId() + ", built-in dependencies " + pkg.getBuiltInDependencies()
					+ "\n  tasks, each after " + pkg.getTaskOrder());
			IProject project = factory.importPackage(pkg, new File(args[0], args[i + 1]).getAbsoluteFile());
			System.out.println(project == null ? "  not fetched yet" : "  project " + project.getName() + " at " + project.getLocation() + ", natures "
					+ Arrays.toString(project.getWorkspace().loadProjectDescription(project.getLocation().append(".project")).getNatureIds()));
		}
		CargoPage page = new CargoPage();
		System.out.println("Page " + page.getTitle() + " (" + page.getDescription() + "): close it to end");
		openPage(page, true);
	}

	/** Open a page in the package properties dialog, waiting until it is closed or not */
	public static PreferenceDialog openPage(CargoPage page, boolean wait) {
		PreferenceManager manager = new PreferenceManager();
		manager.addToRoot(new PreferenceNode(CargoPage.PAGE_ID, page));
		PreferenceDialog dialog = new PreferenceDialog(null, manager);
		dialog.setBlockOnOpen(wait);
		dialog.open();
		return dialog;
	}

}
