/*
 * Builds a ClientLibConnection on the given NodeConnection with itself as owner and passes each
 * received message to adaptationManager, which a subclass must set before the first message
 * arrives.
 */
package client;

import lac.cnclib.net.NodeConnection;
import lac.cnclib.sddl.message.Message;

public abstract class ClientManager {

	protected final IConnection connection;
	protected ClientAdaptionService adaptationManager;

	public ClientManager(NodeConnection nodeConnection) {
		connection = new ClientLibConnection(nodeConnection, this);
	}

	public void newMessageReceived(Message message) {
		adaptationManager.newMessageReceived(message);
	}
}
