// Stand-in for OpenSplice's DDS Java API, which no registry serves and which needs its native library.
package DDS;

public class DomainParticipantFactory {

	private static final DomainParticipantFactory INSTANCE = new DomainParticipantFactory();

	public static DomainParticipantFactory get_instance() {
		return INSTANCE;
	}

	public DomainParticipant create_participant() {
		return new DomainParticipant();
	}
}
