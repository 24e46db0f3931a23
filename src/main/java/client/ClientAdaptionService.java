/*
 * Base of the client's handling of components the server pushes: the jar bytes in a
 * PersistedComponent are written to disk, then loaded by the subclass. The connection, wrapper
 * map, client id and repository are fixed at construction, and each instance has its own
 * ClassLoaderManager.
 */
package client;

import component.AbstractComponentWrapper;
import component.ClassLoaderManager;
import component.IComponent;

import data.PersistedComponent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.UUID;

import lac.cnclib.sddl.message.Message;

import repository.DataBaseInterface;

public abstract class ClientAdaptionService {

	protected final IConnection connection;
	protected final Map<String, Class<? extends AbstractComponentWrapper<? extends IComponent<?, ?>, ?, ?>>> wrapperMapper;
	protected final UUID id;
	protected final DataBaseInterface repository;
	protected final ClassLoaderManager classLoaderManager = new ClassLoaderManager();

	public ClientAdaptionService(IConnection connection,
			Map<String, Class<? extends AbstractComponentWrapper<? extends IComponent<?, ?>, ?, ?>>> wrapperMapper,
			UUID id, DataBaseInterface repository) {
		this.connection = connection;
		this.wrapperMapper = wrapperMapper;
		this.id = id;
		this.repository = repository;
	}

	public abstract void loadNewJar(String jarName, boolean enabledJar) throws Throwable;

	/**
	 * Turns the path carried in the message, such as echo.jar, into the full path that is both
	 * written and then loaded.
	 */
	protected abstract String getCompleteFilePath(String filePath);

	/** Saves and loads a component that the server sent with its jar. */
	public void newMessageReceived(Message message) {
		// Any other content, or none, is ignored.
		if (message.getContentObject() instanceof PersistedComponent) {
			PersistedComponent component = (PersistedComponent) message.getContentObject();
			String jarName = getCompleteFilePath(component.getPathToJar());
			try {
				// Files.write creates or overwrites the file; if loading then fails, the error is
				// only printed and the written file stays.
				Files.write(Paths.get(jarName), component.getJar());
				loadNewJar(jarName, true);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}
}
