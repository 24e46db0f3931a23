// Stand-in for OpenSplice's DDS Java API, which no registry serves and which needs its native library.
package org.opensplice.dds.dcps;

import java.io.StringReader;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.xml.sax.InputSource;

import DDS.DomainParticipant;
import DDS.TypeSupportOperations;

public class FooTypeSupportImpl {

	public static final int RETCODE_OK = 0;
	public static final int RETCODE_BAD_PARAMETER = 3;
	public static final int RETCODE_PRECONDITION_NOT_MET = 4;

	/** Answers 1 when every key field is a member of the type that the meta descriptor describes, else 0. */
	public static int Alloc(Object typeSupport, String typeName, String keyList, String metaDescriptor) {
		String[] scope = typeName.split("::");
		StringBuilder struct = new StringBuilder("/MetaData");
		for (int i = 0; i < scope.length; i++)
			struct.append(i < scope.length - 1 ? "/Module" : "/Struct").append("[@name='").append(scope[i]).append("']");

		try {
			for (String key : keyList.split(","))
				if (!key.isEmpty() && XPathFactory.newInstance().newXPath().evaluate(struct + "/Member[@name='" + key
						+ "']", new InputSource(new StringReader(metaDescriptor)), XPathConstants.NODE) == null)
					return 0;
		} catch (Exception e) {
			return 0;
		}
		return 1;
	}

	public static void Free(Object typeSupport) {
		// nothing is held outside the Java heap here
	}

	public static int registerType(TypeSupportOperations typeSupport, DomainParticipant participant, String name) {
		if (name == null || name.isEmpty())
			return RETCODE_BAD_PARAMETER;
		String registered = participant.registeredTypes.putIfAbsent(name, typeSupport.get_type_name());
		return registered == null || registered.equals(typeSupport.get_type_name()) ? RETCODE_OK
				: RETCODE_PRECONDITION_NOT_MET;
	}
}
