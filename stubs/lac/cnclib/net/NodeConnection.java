// Stand-in for ContextNet's client library (lac.cnclib), which no registry serves:
// one end of a link inside this process in place of the link to the gateway.
package lac.cnclib.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lac.cnclib.sddl.message.Message;

public class NodeConnection {

	protected final List<NodeConnectionListener> listeners = new CopyOnWriteArrayList<NodeConnectionListener>();
	protected NodeConnection peer;

	/** Links the two ends: what one sends, the other's listeners receive. */
	public static void link(NodeConnection one, NodeConnection other) {
		one.peer = other;
		other.peer = one;
	}

	public void addNodeConnectionListener(NodeConnectionListener listener) {
		listeners.add(listener);
	}

	/** Delivers a serialized copy of the message to the linked end, as a network would. */
	public void sendMessage(Message message) throws IOException {
		if (peer == null)
			throw new IOException("Not connected");

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(message);
		}
		Message copy;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			copy = (Message) in.readObject();
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
		for (NodeConnectionListener listener : peer.listeners)
			listener.newMessageReceived(peer, copy);
	}
}
