/*
 * The component repository: add a component from an object, from its fields and a jar path, or
 * from a jar path alone; find by class, the key, or by name, which may match several; remove all.
 */
package repository;

import data.PersistedComponent;

import java.util.List;

public interface DataBaseInterface {

	boolean addComponent(PersistedComponent newComponent);

	boolean addComponent(String componentName, String componentClass, String pathToJar, boolean storeJar);

	boolean addComponent(String pathToJar, boolean storeJar);

	List<PersistedComponent> getAllComponents();

	PersistedComponent getComponentByComponentClass(String componentClass);

	List<PersistedComponent> getComponentByComponentName(String componentName);

	void removeAllComponents();
}
