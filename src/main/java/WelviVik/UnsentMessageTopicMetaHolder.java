/*
 * Holds the XML meta descriptor for struct WelviVik::UnsentMessageTopic, whose two LongLong
 * members are leastSignificantBitsVehicleId and mostSignificantBitsVehicleId.
 */
package WelviVik;

public final class UnsentMessageTopicMetaHolder
{
    public static final String metaDescriptor = "<MetaData version=\"1.0.0\"><Module name=\"WelviVik\">"
            + "<Struct name=\"UnsentMessageTopic\"><Member name=\"leastSignificantBitsVehicleId\"><LongLong/></Member><Member name=\"mostSignificantBitsVehicleId\"><LongLong/></Member></Struct></Module></MetaData>";
}
