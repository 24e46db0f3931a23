/*
 * Tests, under Robolectric, how pushed components are saved and recorded: writeJar makes a jar
 * holding only a manifest built from COMPONENT, less chosen attributes, and sendFromGateway pushes
 * its bytes from a gateway end to a newly built client manager. An "@" tag and complete attributes
 * are expected to lead to a saved file and a repository row; the repository is also tested
 * directly.
 */
package client.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import data.PersistedComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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

@RunWith(RobolectricTestRunner.class)
public class ComponentTest {

	/**
	 * Attribute names sit at even indexes, each followed by its value.
	 */
	private static final String[] COMPONENT = { "Component-Name", "Echo", "Component-Class", "echo.Echo",
			"Component-Version", "1.0", "Dex-Location", "classes.dex" };

	private final Context context = RuntimeEnvironment.getApplication();
	private final AndroidDataBaseHelper repository = new AndroidDataBaseHelper(context);

	/** Writes a jar whose manifest holds the given attributes, less those named in leftOut. */
	static String writeJar(File folder, String... leftOut) throws IOException {
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().putValue("Manifest-Version", "1.0");
		// For leftOut "Dex-Location" the loop skips index 6 and its value at 7, classes.dex.
		for (int i = 0; i < COMPONENT.length; i += 2)
			if (!Arrays.asList(leftOut).contains(COMPONENT[i]))
				manifest.getMainAttributes().putValue(COMPONENT[i], COMPONENT[i + 1]);
		// A new temp file each call, so several jars can sit in one folder.
		File jar = File.createTempFile("component", ".jar", folder);
		new JarOutputStream(new FileOutputStream(jar), manifest).close();
		return jar.getPath();
	}

	private void sendFromGateway(String jar, boolean tagged) throws IOException {
		NodeConnection client = new NodeConnection();
		NodeConnection gateway = new NodeConnection();
		NodeConnection.link(client, gateway);
		new ClientManager(null, client, UUID.randomUUID(), context);

		ApplicationMessage message = new ApplicationMessage();
		if (tagged)
			message.setTagList(Arrays.asList("@"));
		message.setContentObject(new PersistedComponent("Echo", "echo.Echo", "echo.jar", Utils.getBytesFromFile(jar)));
		gateway.sendMessage(message);
	}

	@Test
	public void pushedComponentIsSavedAndRecorded() throws IOException {
		sendFromGateway(writeJar(context.getFilesDir()), true);

		// The pushed name echo.jar is expected to land in the cache folder, and the row to keep
		// that full path rather than the pushed one.
		String saved = context.getCacheDir() + "/echo.jar";
		assertTrue(new File(saved).isFile());
		assertEquals(saved, repository.getComponentByComponentClass("echo.Echo").getPathToJar());
	}

	@Test
	public void componentIsNotRecordedUntaggedOrMalformed() throws IOException {
		sendFromGateway(writeJar(context.getFilesDir()), false);
		// The first send lacks the tag, and the other two each drop one manifest attribute; none
		// may be recorded.
		sendFromGateway(writeJar(context.getFilesDir(), "Dex-Location"), true);
		sendFromGateway(writeJar(context.getFilesDir(), "Component-Version"), true);

		assertTrue(repository.getAllComponents().isEmpty());
	}

	@Test
	public void repositoryAddsFindsAndRemoves() throws IOException {
		String jar = writeJar(context.getFilesDir());
		assertTrue(repository.addComponent(jar, true));
		// Without Component-Class there is no primary key, so the add is expected to fail.
		assertFalse(repository.addComponent(writeJar(context.getFilesDir(), "Component-Class"), true));

		// With storeJar true, the stored bytes must match the file's.
		assertArrayEquals(Utils.getBytesFromFile(jar), repository.getComponentByComponentClass("echo.Echo").getJar());
		assertEquals(jar, repository.getComponentByComponentName("Echo").get(0).getPathToJar());

		repository.removeAllComponents();
		assertTrue(repository.getAllComponents().isEmpty());
	}
}
