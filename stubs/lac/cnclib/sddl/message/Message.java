// Stand-in for ContextNet's client library (lac.cnclib), which no registry serves.
package lac.cnclib.sddl.message;

import java.io.Serializable;
import java.util.List;

public interface Message extends Serializable {

	List<String> getTagList();

	Serializable getContentObject();
}
