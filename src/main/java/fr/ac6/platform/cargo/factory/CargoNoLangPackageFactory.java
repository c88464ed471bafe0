package fr.ac6.platform.cargo.factory;

import fr.ac6.platform.cargo.core.CargoNoLangPlatformPackage;
import fr.ac6.platform.definitions.IPlatformPackage;

/**
 * Replaces only package creation. Eclipse project creation is inherited unchanged.
 */
public class CargoNoLangPackageFactory extends CargoPackageFactory {

	/**
	 * Create new package
	 * @param name	name of new package
	 * @return		package corresponding to name
	 */
	@Override
	public IPlatformPackage createNewPackage(String name, String version, String rev) {
		// create package
		return new CargoNoLangPlatformPackage(name, version, rev);
	}

}
