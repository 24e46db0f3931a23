/*
 * A component as stored by ORMLite and sent to clients by Java serialization: its name, class, jar
 * path and jar bytes.
 */
package data;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable
public class PersistedComponent implements Serializable {

	private static final long serialVersionUID = 1L;

	@DatabaseField
	private String componentName;
	/**
	 * The class is the primary key, so a second component with the same class replaces the first.
	 */
	@DatabaseField(id = true)
	private String componentClass;
	@DatabaseField
	private String pathToJar;
	@DatabaseField(dataType = DataType.BYTE_ARRAY)
	private byte[] jar;

	/**
	 * ORMLite uses this no-argument constructor to build the rows it reads.
	 */
	PersistedComponent() {
	}

	public PersistedComponent(String componentName, String componentClass, String pathToJar, byte[] jar) {
		this.componentName = componentName;
		this.componentClass = componentClass;
		this.pathToJar = pathToJar;
		this.jar = jar;
	}

	public String getComponentName() {
		return componentName;
	}

	public String getComponentClass() {
		return componentClass;
	}

	public String getPathToJar() {
		return pathToJar;
	}

	public byte[] getJar() {
		return jar;
	}
}
