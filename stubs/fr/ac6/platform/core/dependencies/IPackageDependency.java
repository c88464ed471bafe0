// Stand-in for the AC6 platform API.
package fr.ac6.platform.core.dependencies;

/**
 * Dependency of a package on another package
 */
public interface IPackageDependency {
}
