/*
 * Tests the client's connection against a gateway NodeConnection whose listener, made in the
 * constructor, collects every message that arrives. Sending is expected to fail before the two
 * ends are linked and, once they are linked, to deliver one message tagged "@"; only a mandatory
 * handover should make the client send a message, with sender id new UUID(1, 2).
 */
package client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lac.cnclib.net.NodeConnection;
import lac.cnclib.sddl.message.ApplicationMessage;
import lac.cnclib.sddl.message.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

	private final NodeConnection client = new NodeConnection();
	private final NodeConnection gateway = new NodeConnection();
	private final List<Message> received = new ArrayList<Message>();
	private final client.android.ClientManager manager = new client.android.ClientManager(null, client, UUID.randomUUID(),
			RuntimeEnvironment.getApplication());

	public ConnectionTest() {
		new ClientLibConnection(gateway, null) {
			@Override
			public void newMessageReceived(NodeConnection remoteCon, Message message) {
				received.add(message);
			}
		};
	}

	@Test
	public void sendMessageReachesTheLinkedEndTagged() {
		// With no peer, the client end's sendMessage throws IOException, and the connection is
		// expected to report that as false.
		assertFalse(manager.connection.sendMessage(new ApplicationMessage()));

		NodeConnection.link(client, gateway);
		assertTrue(manager.connection.sendMessage(new ApplicationMessage()));
		assertEquals(1, received.size());
		assertTrue(received.get(0).getTagList().contains("@"));
	}

	@Test
	public void mandatoryHandoverAnnouncesTheClient() {
		NodeConnection.link(client, gateway);
		ClientLibConnection connection = (ClientLibConnection) manager.connection;
		// A handover that is not mandatory must send nothing.
		connection.reconnected(client, null, true, false);
		assertEquals(0, received.size());

		connection.reconnected(client, null, true, true);
		assertEquals(new UUID(1, 2), ((ApplicationMessage) received.get(0)).getSenderID());
	}
}
