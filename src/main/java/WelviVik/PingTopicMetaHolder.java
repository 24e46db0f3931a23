/*
 * Holds the XML meta descriptor for struct WelviVik::PingTopic, whose single member pingId is a
 * Long.
 */
package WelviVik;

public final class PingTopicMetaHolder
{
    public static final String metaDescriptor = "<MetaData version=\"1.0.0\"><Module name=\"WelviVik\">"
            + "<Struct name=\"PingTopic\"><Member name=\"pingId\"><Long/></Member></Struct></Module></MetaData>";
}
