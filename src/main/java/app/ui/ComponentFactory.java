/*
 * A Function0 whose type picks the value invoke returns. Type 0 gives Unit. Type 1 builds a
 * ConfigHolder around a Selector once ConfigState has been set. Any other type gives
 * DescriptorArrays.EMPTY.
 */
package app.ui;

import config.ConfigHolder;
import config.ConfigState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import serialization.TypeDescriptor;
import serializationutil.DescriptorArrays;
import support.Selector;

import java.util.ArrayList;

public final class ComponentFactory implements Function0 {

    public final int type;

    public ComponentFactory() {
        this.type = 0;
    }

    public ComponentFactory(int type, Object target) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // This fails fast while ConfigState.current is still null, so configuration must
                // be initialised before a type 1 factory is invoked.
                if (ConfigState.current == null) {
                    throw new IllegalStateException("Kotrconf has not been initialized.");
                }
                return new ConfigHolder(new Selector(5));
            default:
                ArrayList descriptors = new ArrayList(0);
                if (descriptors.isEmpty()) {
                    descriptors = null;
                }
                if (descriptors != null) {
                    return (TypeDescriptor[]) descriptors.toArray(new TypeDescriptor[0]);
                }
                return DescriptorArrays.EMPTY;
        }
    }
}
