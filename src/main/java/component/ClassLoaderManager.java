package component;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the class loaders of each component by version, and which version is enabled.
 */
public class ClassLoaderManager {

	protected final Map<String, Map<String, ClassLoader>> classLoaders = new HashMap<String, Map<String, ClassLoader>>();
	protected final Map<String, String> enabledVersions = new HashMap<String, String>();

	public void addClassLoader(String componentName, String componentClass, String componentVersion,
			ClassLoader classLoader, boolean enabled) {
		classLoaders.computeIfAbsent(componentName, name -> new HashMap<String, ClassLoader>()).put(componentVersion,
				classLoader);
		if (enabled)
			enabledVersions.put(componentName, componentVersion);
	}
}
