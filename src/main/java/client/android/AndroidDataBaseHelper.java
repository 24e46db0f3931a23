/*
 * Stores component records in a local SQLite database through OrmLite and serves them through
 * DataBaseInterface. The constructor opens the helper, gets the PersistedComponent DAO, wraps it
 * in a DaoAccessManager that performs the adds and queries, and makes sure the table exists. The
 * string-based addComponent overloads build a PersistedComponent, either from the given fields or
 * from a jar's manifest and optionally with the jar's bytes, and pass it to the single-argument
 * overload. Failures are printed and reported as false rather than thrown.
 */
package client.android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import data.PersistedComponent;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.jar.Attributes;

import repository.DaoAccessManager;
import repository.DataBaseInterface;

import utils.Utils;

public class AndroidDataBaseHelper extends OrmLiteSqliteOpenHelper implements DataBaseInterface {

	protected static final String DATABASE_NAME = "components.db";
	/**
	 * Raising this number makes the open helper call onUpgrade, which drops and recreates the
	 * table and loses stored components.
	 */
	protected static final int DATABASE_VERSION = 1;

	protected Dao<PersistedComponent, String> componentDao;
	protected final DaoAccessManager daoManager;

	public AndroidDataBaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

		try {
			// If this fails, componentDao stays null and the DaoAccessManager below is built
			// around null.
			componentDao = super.getDao(PersistedComponent.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		daoManager = new DaoAccessManager(componentDao);
		
		
		// Creates the table at once; createTableIfNotExists leaves an existing table and its rows
		// in place.
		onCreate(getWritableDatabase(), getConnectionSource());
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		Log.d("print", "AndroidDataBaseHelper.onCreate()");

		try {
			// Uses the helper's own connectionSource field, not the parameter.
			TableUtils.createTableIfNotExists(this.connectionSource, PersistedComponent.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	// TODO: do not drop in Version management
	@Override
	public void onUpgrade(final SQLiteDatabase database, final ConnectionSource connectionSource, final int oldVersion,
			final int newVersion) {
		Log.d("print", "AndroidDataBaseHelper.onUpgrade()");

		try {
			// The true flag ignores drop errors; the table is then recreated empty.
			TableUtils.dropTable(this.connectionSource, PersistedComponent.class, true);
			onCreate(database, connectionSource);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	// /////////////////////////////////////////////////////////////
	// Implementation of DataBaseInterface
	// /////////////////////////////////////////////////////////////

	public boolean addComponent(PersistedComponent newComponent) {
		return daoManager.addComponent(newComponent);
	}

	public boolean addComponent(String componentName, String componentClass, String pathToJar, boolean storeJar) {
		// Without storeJar the byte field is null; with it, the bytes are read from pathToJar and
		// a read failure returns false.
		if (!storeJar)
			return addComponent(new PersistedComponent(componentName, componentClass, pathToJar, null));
		else
			try {
				return addComponent(new PersistedComponent(componentName, componentClass, pathToJar, Utils
						.getBytesFromFile(pathToJar)));
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
	}

	public boolean addComponent(String pathToJar, boolean storeJar) {
		File jar = new File(pathToJar);

		try {

			Attributes attribute = Utils.getManifest(jar);
			String componentName = attribute.getValue("Component-Name");
			String componentClass = attribute.getValue("Component-Class");

			// Needs both Component-Name and Component-Class; if either is missing, a
			// malformed-manifest error is printed and the method falls through to false.
			if ((componentClass != null) && (componentName != null)) {

				if (storeJar)
					return addComponent(new PersistedComponent(componentName, componentClass, pathToJar, Utils
							.getBytesFromFile(pathToJar)));
				else
					return addComponent(new PersistedComponent(componentName, componentClass, pathToJar, null));
			}
				
				new Exception("Manifest malformed!").printStackTrace();
		} catch (Exception e) {
			// Manifest-reading and byte-loading failures land here and end in false.
			e.printStackTrace();
		}

		return false;
	}	

	public List<PersistedComponent> getAllComponents() {
		return daoManager.getAllComponents();
	}

	public PersistedComponent getComponentByComponentClass(String componentClass) {
		return daoManager.getComponentByComponentClass(componentClass);
	}

	public List<PersistedComponent> getComponentByComponentName(String componentName) {
		return daoManager.getComponentByComponentName(componentName);
	}


	public void removeAllComponents() {
		try {
			// Deletes every row but keeps the table.
			TableUtils.clearTable(connectionSource, PersistedComponent.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
