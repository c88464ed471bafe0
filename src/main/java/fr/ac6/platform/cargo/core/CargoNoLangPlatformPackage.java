package fr.ac6.platform.cargo.core;

/**
 * Cargo package with no language type. It has the same task sequences, settings and dependencies
 * as the Rust variant and differs only by TYPE_ID.
 */
public class CargoNoLangPlatformPackage extends AbstractCargoPlatformPackage {
	public static final String TYPE_ID = "fr.ac6.platform.nolang.cargo";

	/**
	 * Constructor - Package with given name and default version
	 * @param name
	 */
	public CargoNoLangPlatformPackage(String name) {
		super(name);
		// Assigned after the parent constructor has registered sequences and settings.
		setTypeId(TYPE_ID);
	}

	/**
	 * Constructor - Package with given name and version
	 * @param name
	 * @param version	package version
	 */
	public CargoNoLangPlatformPackage(String name, String version) {
		super(name, version);
		setTypeId(TYPE_ID);
	}

	/**
	 * Constructor - Package with given name, version and revision
	 * @param name
	 * @param version	package version
	 * @param rev
	 */
	public CargoNoLangPlatformPackage(String name, String version, String rev) {
		super(name, version, rev);
		setTypeId(TYPE_ID);
	}

}
