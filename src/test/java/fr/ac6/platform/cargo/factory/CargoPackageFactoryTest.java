/*
 * Checks both Cargo package factories. Each must create a package of its own type ID with a
 * buildtime dependency on cargo-native and the expected build and clean task order.
 * CargoPackageFactory must give null when importing a source folder that does not exist yet. Once
 * the folder holds a Cargo.toml, it must give a closed project with the package nature, and the
 * same project again on a repeated import.
 */
package fr.ac6.platform.cargo.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import fr.ac6.platform.cargo.PlatformHostRunner;
import fr.ac6.platform.cargo.core.CargoNoLangPlatformPackage;
import fr.ac6.platform.cargo.core.CargoRustPlatformPackage;
import fr.ac6.platform.core.dependencies.PackageDependency;
import fr.ac6.platform.core.packages.AbstractPackageFactory;
import fr.ac6.platform.core.packages.AbstractPlatformPackage;
import fr.ac6.platform.core.packages.PackageNature;
import fr.ac6.platform.definitions.IPlatformPackage;

import java.io.File;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(PlatformHostRunner.class)
public class CargoPackageFactoryTest {

	/**
	 * The name, version and revision are arbitrary, since only the type, dependencies and task
	 * order are compared.
	 */
	private static void assertCargoPackage(AbstractPackageFactory factory, String typeId) {
		AbstractPlatformPackage pkg = (AbstractPlatformPackage) factory.createNewPackage("pkg", "1.0", "r0");
		assertEquals(typeId, pkg.getTypeId());
		assertEquals(Set.of(new PackageDependency("buildtime", "cargo-native")), pkg.getBuiltInDependencies());
		String task = "fr.ac6.platform.default.task.";
		assertEquals(Set.of(task + "populateSysrootTask", task + "packageTask"), pkg.getTaskOrder().get("fr.ac6.platform.label.task.buildTask"));
		// Set.of() is not equal to null, so the clean task must be declared even though it runs
		// after no other task.
		assertEquals(Set.of(), pkg.getTaskOrder().get("fr.ac6.platform.label.task.cleanTask"));
	}

	@Test
	public void factoriesCreateTheirCargoPackages() {
		assertCargoPackage(new CargoPackageFactory(), CargoRustPlatformPackage.TYPE_ID);
		assertCargoPackage(new CargoNoLangPackageFactory(), CargoNoLangPlatformPackage.TYPE_ID);
	}

	@Test
	public void onlyFetchedPackageBecomesAClosedPackageProject() throws Exception {
		CargoPackageFactory factory = new CargoPackageFactory();
		IPlatformPackage pkg = factory.createNewPackage("fetched", "1.0", "r0");
		File srcdir = new File(ResourcesPlugin.getWorkspace().getRoot().getLocation().toFile(), "fetched");
		// srcdir is not created yet, so this first import must give null.
		assertNull(factory.importPackage(pkg, srcdir));
		// An existing folder holding an empty Cargo.toml is what this test treats as a fetched
		// package.
		srcdir.mkdirs();
		new File(srcdir, "Cargo.toml").createNewFile();
		IProject project = factory.importPackage(pkg, srcdir);
		assertEquals(srcdir, project.getLocation().toFile());
		assertFalse(project.isOpen());
		assertArrayEquals(new String[] {PackageNature.NATURE_ID},
				project.getWorkspace().loadProjectDescription(project.getLocation().append(".project")).getNatureIds());
		// assertSame requires the very same handle back, not a new or failed import.
		assertSame(project, factory.importPackage(pkg, srcdir));
	}

}
