/*
 * Holds the XML meta descriptor for struct WelviVik::PrivateMessageTopic, whose single member
 * messageId is a Long.
 */
package WelviVik;

public final class PrivateMessageTopicMetaHolder
{
    public static final String metaDescriptor = "<MetaData version=\"1.0.0\"><Module name=\"WelviVik\">"
            + "<Struct name=\"PrivateMessageTopic\"><Member name=\"messageId\"><Long/></Member></Struct></Module></MetaData>";
}
