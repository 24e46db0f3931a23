// Stand-in for ContextNet's client library (lac.cnclib), which no registry serves.
package lac.cnclib.sddl.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ApplicationMessage implements Message {

	private static final long serialVersionUID = 1L;

	private List<String> tagList = new ArrayList<String>();
	private UUID senderID;
	private Serializable contentObject;

	public List<String> getTagList() {
		return tagList;
	}

	public void setTagList(List<String> tagList) {
		this.tagList = tagList;
	}

	public UUID getSenderID() {
		return senderID;
	}

	public void setSenderID(UUID senderID) {
		this.senderID = senderID;
	}

	public Serializable getContentObject() {
		return contentObject;
	}

	public void setContentObject(Serializable contentObject) {
		this.contentObject = contentObject;
	}
}
