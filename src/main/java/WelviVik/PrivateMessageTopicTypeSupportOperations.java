package WelviVik;

import DDS.DomainParticipant;
import DDS.TypeSupportOperations;

/**
 * This interface will hold all methods for the typeSupport
 */
public interface PrivateMessageTopicTypeSupportOperations extends
        TypeSupportOperations
{
    /**
     * Register a datatype at the DomainParticipant.
     * @param participant
     *            The DomainParticipant to register at.
     * @param type_name
     *            The informal name of the datatype.
     */
    int register_type(DomainParticipant participant, String type_name);
}
