// Stand-in for ContextNet's client library (lac.cnclib), which no registry serves.
package lac.cnclib.net;

import java.net.SocketAddress;
import java.util.List;

import lac.cnclib.sddl.message.Message;

public interface NodeConnectionListener {

	void connected(NodeConnection remoteCon);

	void reconnected(NodeConnection remoteCon, SocketAddress endPoint, boolean wasHandover, boolean wasMandatory);

	void disconnected(NodeConnection remoteCon);

	void newMessageReceived(NodeConnection remoteCon, Message message);

	void unsentMessages(NodeConnection remoteCon, List<Message> unsentMessages);

	void internalException(NodeConnection remoteCon, Exception e);
}
