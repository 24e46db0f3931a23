/*
 * Registers the WelviVik::PingTopic data type with the DDS middleware. The constructor allocates
 * the native type support, register_type binds it to a DomainParticipant under a chosen name, and
 * finalize frees the native allocation when the object is collected. A failed allocation throws
 * from the constructor, so a PingTopicTypeSupport that exists has always allocated.
 */
package WelviVik;

import DDS.DomainParticipant;
import DDS.DomainParticipantFactory;
import DDS.TypeSupportOperations;

import org.opensplice.dds.dcps.FooTypeSupportImpl;
import org.opensplice.dds.dcps.TypeSupportImpl;
import org.opensplice.dds.dcps.Utilities;

/***
 * This class provides the typeSupport for the application-specific data-types
 */
public class PingTopicTypeSupport extends TypeSupportImpl implements
		TypeSupportOperations
{

    private static String idl_type_name = "WelviVik::PingTopic";
    /**
     * Single key field, so samples sharing a pingId count as the same instance.
     */
    private static String idl_key_list = "pingId";
    private long copyCache;

    public PingTopicTypeSupport()
    {
        // Hands the superclass the slash-separated names of the reader, reader-view and writer
        // implementation classes, plus a constructor descriptor.
        super ("WelviVik/PingTopicDataReaderImpl",
               "WelviVik/PingTopicDataReaderViewImpl",
               "WelviVik/PingTopicDataWriterImpl",
               "(LWelviVik/PingTopicTypeSupport;)V",
               "null",
               "null");

        int success = 0;

        try {
            success = FooTypeSupportImpl.Alloc(this, idl_type_name,
                                               idl_key_list,
                                               PingTopicMetaHolder.metaDescriptor);
        } catch (UnsatisfiedLinkError ule){
            // If the native call is not linked, fetches the DomainParticipantFactory singleton and
            // retries the allocation once, only when a factory comes back; otherwise success stays
            // 0.
            DomainParticipantFactory f = DomainParticipantFactory.get_instance();
            if (f != null) {
                success = FooTypeSupportImpl.Alloc(this, idl_type_name,
                                                   idl_key_list,
                                                   PingTopicMetaHolder.metaDescriptor);
            }
        }
        // Alloc reports failure as 0; any other value counts as success.
        if (success == 0)  throw Utilities.createException(1,
                "Could not allocate PingTopicTypeSupport.");
    }


    protected void finalize () throws Throwable {
        try {
            // Errors from the native free are swallowed so that super.finalize still runs in the
            // finally block.
            FooTypeSupportImpl.Free(this);
        } catch (Throwable t){}
        finally {
            super.finalize();
        }
    }
    public long get_copyCache()
    {
        return copyCache;
    }

    public int register_type(DomainParticipant participant, String type_name)
    {
        return FooTypeSupportImpl.registerType(this, participant, type_name);
    }

    public String get_type_name()
    {
        return idl_type_name;
    }

}
