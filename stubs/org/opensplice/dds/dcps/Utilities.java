// Stand-in for OpenSplice's DDS Java API, which no registry serves and which needs its native library.
package org.opensplice.dds.dcps;

public class Utilities {

	public static RuntimeException createException(int errorCode, String message) {
		return new RuntimeException("Error " + errorCode + ": " + message);
	}
}
