/*
 * A Runnable that sends one message over a NodeConnection, so sending can run on another thread;
 * an IOException is printed, not rethrown.
 */
package client;

import java.io.IOException;

import lac.cnclib.net.NodeConnection;
import lac.cnclib.sddl.message.ApplicationMessage;

public class SendMessageTask implements Runnable {

	protected final ApplicationMessage message;
	protected final NodeConnection connection;

	public SendMessageTask(ApplicationMessage message, NodeConnection connection) {
		this.message = message;
		this.connection = connection;
	}

	@Override
	public void run() {
		try {
			connection.sendMessage(message);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
