/*
 * Wraps an ORMLite DAO of components keyed by class; every SQLException is printed and turned into
 * a false or null result.
 */
package repository;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;

import data.PersistedComponent;

import java.sql.SQLException;
import java.util.List;

public class DaoAccessManager {

	protected final Dao<PersistedComponent, String> componentDao;

	public DaoAccessManager(Dao<PersistedComponent, String> componentDao) {
		this.componentDao = componentDao;
	}

	public boolean addComponent(PersistedComponent newComponent) {
		try {
			// createOrUpdate inserts, or replaces the row with the same class; the result is true
			// when at least one row changed.
			return componentDao.createOrUpdate(newComponent).getNumLinesChanged() > 0;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}

	public List<PersistedComponent> getAllComponents() {
		try {
			return componentDao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	public PersistedComponent getComponentByComponentClass(String componentClass) {
		try {
			// queryForId gives null when no row has this class, the same value a failure gives.
			return componentDao.queryForId(componentClass);
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	public List<PersistedComponent> getComponentByComponentName(String componentName) {
		try {
			// SelectArg binds the name as a parameter instead of splicing it into the SQL.
			return componentDao.queryBuilder().where().eq("componentName", new SelectArg(componentName)).query();
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}
}
