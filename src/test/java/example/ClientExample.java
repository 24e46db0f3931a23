/*
 * Runs the client flow end to end in one process: a client manager on a linked NodeConnection pair
 * receives a component jar pushed from the gateway end in a message tagged "@", the stored
 * components are listed, and the three WelviVik topic types are registered with a new
 * DomainParticipant.
 */
package example;

import DDS.DomainParticipant;
import DDS.DomainParticipantFactory;

import WelviVik.PingTopicTypeSupport;
import WelviVik.PrivateMessageTopicTypeSupport;
import WelviVik.UnsentMessageTopicTypeSupport;

import android.content.Context;

import client.android.AndroidDataBaseHelper;
import client.android.ClientManager;

import data.PersistedComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.UUID;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import lac.cnclib.net.NodeConnection;
import lac.cnclib.sddl.message.ApplicationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.Utils;

/** The library's example: the host's and the app's part, run under Robolectric. It prints, and asserts nothing. */
@RunWith(RobolectricTestRunner.class)
public class ClientExample {

	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		NodeConnection client = new NodeConnection();
		NodeConnection gateway = new NodeConnection();
		// Linking must come first, because an unlinked NodeConnection throws IOException when
		// sending.
		NodeConnection.link(client, gateway);
		// The manager is not kept; its part is to receive the push below on the client end.
		new ClientManager(null, client, UUID.randomUUID(), context);

		// the server pushes a component in a message tagged "@"
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().putValue("Manifest-Version", "1.0");
		manifest.getMainAttributes().putValue("Component-Name", "Echo");
		manifest.getMainAttributes().putValue("Component-Class", "echo.Echo");
		manifest.getMainAttributes().putValue("Component-Version", "1.0");
		manifest.getMainAttributes().putValue("Dex-Location", "classes.dex");
		File jar = new File(context.getFilesDir(), "echo.jar");
		// Closing at once leaves a jar holding only this manifest.
		new JarOutputStream(new FileOutputStream(jar), manifest).close();

		ApplicationMessage message = new ApplicationMessage();
		message.setTagList(Arrays.asList("@"));
		// The message carries the jar's bytes; echo.jar is only the name the client resolves for
		// its own copy.
		message.setContentObject(new PersistedComponent("Echo", "echo.Echo", "echo.jar", Utils.getBytesFromFile(jar.getPath())));
		// NodeConnection serializes the message and calls the client end's listeners with the copy
		// in this thread before returning.
		gateway.sendMessage(message);

		for (PersistedComponent component : new AndroidDataBaseHelper(context).getAllComponents())
			System.out.println("component " + component.getComponentName() + " " + component.getComponentClass() + " "
					+ component.getPathToJar());

		DomainParticipant participant = DomainParticipantFactory.get_instance().create_participant();
		PingTopicTypeSupport ping = new PingTopicTypeSupport();
		// Prints the return code, 0 on success, and the scoped type name, such as
		// WelviVik::PingTopic.
		System.out.println("register_type " + ping.register_type(participant, "Ping") + " " + ping.get_type_name());
		PrivateMessageTopicTypeSupport privateMessage = new PrivateMessageTopicTypeSupport();
		System.out.println("register_type " + privateMessage.register_type(participant, "PrivateMessage") + " "
				+ privateMessage.get_type_name());
		UnsentMessageTopicTypeSupport unsentMessage = new UnsentMessageTopicTypeSupport();
		System.out.println("register_type " + unsentMessage.register_type(participant, "UnsentMessage") + " "
				+ unsentMessage.get_type_name());
	}
}
