// Stand-in for the AC6 platform API.
package fr.ac6.platform.definitions;

import org.eclipse.core.resources.IProject;

public interface IPlatformPackage {

	/** @return	the workspace project of the package */
	public IProject getIProject();

}
