// Stand-in for OpenSplice's DDS Java API, which no registry serves and which needs its native library.
package DDS;

public interface TypeSupportOperations {

	String get_type_name();
}
