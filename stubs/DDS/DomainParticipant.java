// Stand-in for OpenSplice's DDS Java API, which no registry serves and which needs its native library.
package DDS;

import java.util.HashMap;
import java.util.Map;

public class DomainParticipant {

	/** The type name registered under each name. */
	public final Map<String, String> registeredTypes = new HashMap<String, String>();
}
