// Stand-in for a serialization library's type descriptor.
package serialization;

public class TypeDescriptor {
}
