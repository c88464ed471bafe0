// Stand-in for the AC6 platform API.
package fr.ac6.platform.core.packages;

import fr.ac6.platform.definitions.IPlatformPackage;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

public abstract class AbstractPackageFactory {

	/** Create new package of given name, version and revision */
	public abstract IPlatformPackage createNewPackage(String name, String version, String rev);

	protected abstract IProject newProject(IPlatformPackage pkg, File srcdir, IProgressMonitor monitor);

	/**
	 * Import the fetched source folder of a package into the workspace
	 * @return	the package project, or null when it is not fetched yet
	 */
	public IProject importPackage(IPlatformPackage pkg, File srcdir) {
		return newProject(pkg, srcdir, new NullProgressMonitor());
	}

}
