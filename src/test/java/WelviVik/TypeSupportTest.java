/*
 * Registers each of the three WelviVik topic type supports with one new DomainParticipant under
 * distinct names, expecting return code 0 and a type name scoped by the module, such as
 * WelviVik::PingTopic.
 */
package WelviVik;

import static org.junit.Assert.assertEquals;

import DDS.DomainParticipant;
import DDS.DomainParticipantFactory;

import org.junit.Test;

public class TypeSupportTest {

	@Test
	public void topicTypesRegisterWithAParticipant() {
		DomainParticipant participant = DomainParticipantFactory.get_instance().create_participant();

		// Distinct names keep the three registrations on the shared participant from clashing.
		PingTopicTypeSupport ping = new PingTopicTypeSupport();
		assertEquals(0, ping.register_type(participant, "Ping"));
		assertEquals("WelviVik::PingTopic", ping.get_type_name());

		PrivateMessageTopicTypeSupport privateMessage = new PrivateMessageTopicTypeSupport();
		assertEquals(0, privateMessage.register_type(participant, "PrivateMessage"));
		assertEquals("WelviVik::PrivateMessageTopic", privateMessage.get_type_name());

		UnsentMessageTopicTypeSupport unsentMessage = new UnsentMessageTopicTypeSupport();
		assertEquals(0, unsentMessage.register_type(participant, "UnsentMessage"));
		assertEquals("WelviVik::UnsentMessageTopic", unsentMessage.get_type_name());
	}
}
