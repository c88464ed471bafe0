package fr.ac6.platform.cargo.core;

import fr.ac6.platform.core.dependencies.IPackageDependency;
import fr.ac6.platform.core.dependencies.PackageDependency;
import fr.ac6.platform.core.packages.AbstractPlatformPackage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Base for Cargo packages. Every constructor registers the build, package and clean task sequences
 * in that order, then the shared default settings.
 */
public abstract class AbstractCargoPlatformPackage extends AbstractPlatformPackage {

	/**
	 * In both the build and package sequences, the label build task comes last.
	 */
	public static final String[] DEFAULT_BUILD_SEQUENCE = new String[] {
			"fr.ac6.platform.default.task.fetchTask",
			"fr.ac6.platform.default.task.importTask",
			"fr.ac6.platform.default.task.resourcesTask",
			"fr.ac6.platform.default.task.patchTask",
			"fr.ac6.platform.default.task.configureTask",
			"fr.ac6.platform.default.task.compileTask",
			"fr.ac6.platform.default.task.installTask",
			"fr.ac6.platform.default.task.populateSysrootTask",
			"fr.ac6.platform.label.task.buildTask",
	};
	public static final String[] DEFAULT_PACKAGE_SEQUENCE = new String[] {
			"fr.ac6.platform.default.task.installTask",
			"fr.ac6.platform.default.task.splitTask",
			"fr.ac6.platform.default.task.packageTask",
			"fr.ac6.platform.label.task.buildTask",
	};
	public static final String[] DEFAULT_CLEAN_SEQUENCE = new String[] {
			"fr.ac6.platform.label.task.cleanTask",
	};

	/**
	 * Static and shared by every Cargo package. It starts empty, so packages get no extra default
	 * settings unless entries are added.
	 */
	public static final Map<String, String> mapDefaultSettings = new HashMap<String, String>();
	/**
	 * Shared by every Cargo package. It holds one entry: a buildtime dependency on cargo-native.
	 */
	public static final Set<IPackageDependency> setDefaultDependencies = new HashSet<IPackageDependency>();
	static {
		// Declare the common packages dependencies
		setDefaultDependencies.add(new PackageDependency("buildtime", ICargoSetting.CARGO_NATIVE_PACKAGE_NAME));
	}

	/**
	 * Constructor - Package with given name and default version
	 * @param name
	 */
	public AbstractCargoPlatformPackage(String name) {
		super(name);
		generateTaskSequence(DEFAULT_BUILD_SEQUENCE);
		generateTaskSequence(DEFAULT_PACKAGE_SEQUENCE);
		generateTaskSequence(DEFAULT_CLEAN_SEQUENCE);
		setDefaultSetting(mapDefaultSettings);
	}

	/**
	 * Constructor - Package with given name and version
	 * @param name
	 * @param version	package version
	 */
	public AbstractCargoPlatformPackage(String name, String version) {
		super(name, version);
		generateTaskSequence(DEFAULT_BUILD_SEQUENCE);
		generateTaskSequence(DEFAULT_PACKAGE_SEQUENCE);
		generateTaskSequence(DEFAULT_CLEAN_SEQUENCE);
		setDefaultSetting(mapDefaultSettings);
	}

	/**
	 * Constructor - Package with given name, version and revision
	 * @param name
	 * @param version	package version
	 * @param rev
	 */
	public AbstractCargoPlatformPackage(String name, String version, String rev) {
		super(name, version, rev);
		generateTaskSequence(DEFAULT_BUILD_SEQUENCE);
		generateTaskSequence(DEFAULT_PACKAGE_SEQUENCE);
		generateTaskSequence(DEFAULT_CLEAN_SEQUENCE);
		setDefaultSetting(mapDefaultSettings);
	}

	/**
	 * Only delegates to the parent. It is kept as an override point for subclasses.
	 */
	@Override
	protected void setDefaultSetting(Map<String, String> mapDefault) {
		super.setDefaultSetting(mapDefault);
	}

	@Override
	public Set<IPackageDependency> getBuiltInDependencies() {
		// Adds the shared cargo-native buildtime dependency to whatever the parent reports.
		Set<IPackageDependency> deps = super.getBuiltInDependencies();
		deps.addAll(setDefaultDependencies);
		return deps;
	}

}
