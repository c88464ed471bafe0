package fr.ac6.platform.cargo.factory;

import fr.ac6.platform.cargo.core.CargoRustPlatformPackage;
import fr.ac6.platform.core.packages.AbstractPackageFactory;
import fr.ac6.platform.core.packages.PackageNature;
import fr.ac6.platform.definitions.IPlatformPackage;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubMonitor;

/**
 * Default Cargo factory. It builds Rust-typed packages.
 */
public class CargoPackageFactory extends AbstractPackageFactory {

	/**
	 * Factory to create Cargo package model
	 */
	public CargoPackageFactory() {}

	/**
	 * Create new package
	 * @param name	name of new package
	 * @return		package corresponding to name
	 */
	@Override
	public IPlatformPackage createNewPackage(String name, String version, String rev) {
		// create package
		return new CargoRustPlatformPackage(name, version, rev);
	}

	/**
	 * Create the Eclipse project associate to given platform package
	 * @param srcdir file object associated to given platform package
	 * @return	<b>IProject</b> created OR null in case of a problem
	 * 			during creation
	 * @throws OperationCanceledException occurs when user wants to 
	 * 			cancel the current command
	 */
	@Override
	protected IProject newProject(IPlatformPackage pkg, File srcdir, IProgressMonitor monitor) throws OperationCanceledException {
		try {
			// Returns null while the sources are not fetched, so no project is created for them.
			if (!srcdir.exists()) {
				// Package is not fetched yet
				return null;
			}
			IProject project = pkg.getIProject();
			// An existing project is returned as is; no nature is added and no refresh is done.
			if (project.exists()) {
				return project;
			}
			monitor.beginTask("Create Cargo project into workspace (please wait...)", IProgressMonitor.UNKNOWN);
			project.create(SubMonitor.convert(monitor, IProgressMonitor.UNKNOWN));
			project.open(SubMonitor.convert(monitor, IProgressMonitor.UNKNOWN));
			// Add package nature to project
			PackageNature.addNature(project, monitor);
			project.refreshLocal(IResource.DEPTH_INFINITE, SubMonitor.convert(monitor, IProgressMonitor.UNKNOWN));
			// The new project is left closed once it has been refreshed.
			project.close(SubMonitor.convert(monitor, IProgressMonitor.UNKNOWN));
			monitor.done();
			return project;
		} catch (CoreException e) {
			// Creation failures are printed and reported as null. OperationCanceledException still
			// propagates.
			e.printStackTrace();
		}
		// Problem during Eclipse project creation
		return null;
	}

}
