// Stand-in for the AC6 platform API.
package fr.ac6.platform.core.dependencies;

/**
 * Dependency of a package on another package
 * @param type	kind of dependency, such as "buildtime"
 * @param name	name of the package depended on
 */
public record PackageDependency(String type, String name) implements IPackageDependency {
}
