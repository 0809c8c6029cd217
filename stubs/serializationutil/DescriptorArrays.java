// Stand-in for a serialization library's shared empty descriptor array.
package serializationutil;

import serialization.TypeDescriptor;

public final class DescriptorArrays {
    public static final TypeDescriptor[] EMPTY = new TypeDescriptor[0];
}
