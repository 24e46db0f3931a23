// Stand-in for OpenSplice's DDS Java API, which no registry serves and which needs its native library.
package org.opensplice.dds.dcps;

public abstract class TypeSupportImpl {

	public TypeSupportImpl(String dataReaderClass, String dataReaderViewClass, String dataWriterClass,
			String constructorSignature, String copyInClass, String copyOutClass) {
	}
}
