/*
 * Static file helpers for reading a jar's main manifest attributes or a whole file as bytes.
 */
package utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.jar.Attributes;
import java.util.jar.JarFile;

public class Utils {

	/** The main attributes of the jar's manifest. */
	public static Attributes getManifest(File jar) throws IOException {
		// The jar is closed before returning; the attributes are already read into memory by then.
		try (JarFile jarFile = new JarFile(jar)) {
			return jarFile.getManifest().getMainAttributes();
		}
	}

	public static byte[] getBytesFromFile(String path) throws IOException {
		return Files.readAllBytes(Paths.get(path));
	}
}
