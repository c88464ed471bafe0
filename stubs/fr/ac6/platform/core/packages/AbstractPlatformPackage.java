// Stand-in for the AC6 platform API.
package fr.ac6.platform.core.packages;

import fr.ac6.platform.core.dependencies.IPackageDependency;
import fr.ac6.platform.definitions.IPlatformPackage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

public abstract class AbstractPlatformPackage implements IPlatformPackage {
	private final String name;
	private String typeId;
	private final Map<String, Set<String>> mapTaskOrder = new LinkedHashMap<String, Set<String>>();
	private final Map<String, String> mapDefaultSetting = new HashMap<String, String>();

	/**
	 * Constructor - Package with given name (nothing reads a version or revision)
	 * @param name
	 */
	public AbstractPlatformPackage(String name) {
		this.name = name;
	}

	/** Constructor - Package with given name and version */
	public AbstractPlatformPackage(String name, String version) {
		this(name);
	}

	/** Constructor - Package with given name, version and revision */
	public AbstractPlatformPackage(String name, String version, String rev) {
		this(name);
	}

	protected void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	/** @return	the package type identifier */
	public String getTypeId() {
		return typeId;
	}

	/** Declare a task sequence: each task runs after the one before it */
	protected void generateTaskSequence(String[] tasks) {
		for (int i = 0; i < tasks.length; i++) {
			Set<String> after = mapTaskOrder.computeIfAbsent(tasks[i], task -> new LinkedHashSet<String>());
			if (i > 0) {
				after.add(tasks[i - 1]);
			}
		}
	}

	/** @return	each task with the tasks it runs after */
	public Map<String, Set<String>> getTaskOrder() {
		return mapTaskOrder;
	}

	protected void setDefaultSetting(Map<String, String> mapDefault) {
		mapDefaultSetting.putAll(mapDefault);
	}

	/** @return	a new set of the dependencies of every package of this type */
	public Set<IPackageDependency> getBuiltInDependencies() {
		return new HashSet<IPackageDependency>();
	}

	@Override
	public IProject getIProject() {
		return ResourcesPlugin.getWorkspace().getRoot().getProject(name);
	}

}
