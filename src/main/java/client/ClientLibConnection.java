/*
 * Adapts a NodeConnection to the IConnection interface. Outgoing application messages get a shared
 * "@" tag list and are sent, and incoming messages carrying that tag go to the ClientManager. The
 * constructor registers this object as a listener on the connection, so callbacks can arrive as
 * soon as it is built. On Android, sends are handed to a single-thread pool; on other runtimes
 * they run on the calling thread. initialize, loadState, getState and getVersion only return false
 * or null.
 */
package client;

import java.io.IOException;
import java.net.SocketAddress;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lac.cnclib.net.NodeConnection;
import lac.cnclib.net.NodeConnectionListener;
import lac.cnclib.sddl.message.ApplicationMessage;
import lac.cnclib.sddl.message.Message;

public class ClientLibConnection implements IConnection, NodeConnectionListener{

	protected final ClientManager clientManager;

	protected NodeConnection connection;
	/**
	 * Shared by all instances; the first constructor fills it with "@", and it becomes every
	 * outgoing message's tag list.
	 */
	protected static final LinkedList<String> TAG_LIST = new LinkedList<String>();
	protected static final boolean 				IS_ANDROID_DEVICE		=	System.getProperty("java.runtime.name").startsWith("Android");
	/**
	 * Created only on Android; elsewhere it is null, and sendMessage uses it only under the same
	 * flag.
	 */
	protected static final ExecutorService		THREAD_POOL				=	IS_ANDROID_DEVICE ? Executors.newFixedThreadPool(1) : null;

	public ClientLibConnection(NodeConnection nodeConnection, ClientManager clientManager) {
		this.connection = nodeConnection;
		this.clientManager = clientManager;
		this.connection.addNodeConnectionListener(this);

		if (TAG_LIST.size() == 0)
			TAG_LIST.add("@");
	}

	@Override
	public boolean initialize(Object data) {
		return false;
	}

	@Override
	public boolean loadState(Object data) {
		return false;
	}

	@Override
	public Object getState() {
		return null;
	}

	@Override
	public String getVersion() {
		return null;
	}

	@Override
	public boolean sendMessage(ApplicationMessage message) {
		message.setTagList(TAG_LIST);

		// Returns true without waiting for the task, so a failed send on Android is not reported
		// to the caller.
		if (IS_ANDROID_DEVICE) {
			THREAD_POOL.execute(new SendMessageTask(message, connection));
			return true;
		}

		try {
			connection.sendMessage(message);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public void connected(NodeConnection remoteCon) {
	}

	@Override
	public void reconnected(NodeConnection remoteCon, SocketAddress endPoint,
			boolean wasHandover, boolean wasMandatory) {
		// Only a handover that was also mandatory triggers the mock message; other reconnects do
		// nothing.
		if(wasHandover && wasMandatory) {
			sendMockMessage();
		}		
	}

	@Override
	public void disconnected(NodeConnection remoteCon) {
	}

	@Override
	public void newMessageReceived(NodeConnection remoteCon, Message message) {
		// Messages lacking the "@" tag, the one set on outgoing messages, are dropped.
		if (message.getTagList().contains("@"))
			clientManager.newMessageReceived(message);
	}

	@Override
	public void unsentMessages(NodeConnection remoteCon,
			List<Message> unsentMessages) {
	}

	@Override
	public void internalException(NodeConnection remoteCon, Exception e) {
	}

	protected void sendMockMessage(){
		System.err.println("ClientLibConnection.sendMockMessage()");
		ApplicationMessage applicationMessage = new ApplicationMessage();
		// Fixed sender ID made from 1 and 2; unlike sendMessage, no tag list is set here.
		applicationMessage.setSenderID(new UUID(1,2));
		try {
			connection.sendMessage(applicationMessage);
		} catch (IOException e1) {
			e1.printStackTrace();
		}	
	}
}
