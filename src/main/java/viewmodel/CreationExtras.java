package viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    /**
     * Only another CreationExtras can be equal; the concrete subclass is not compared, only the
     * extras maps through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CreationExtras) {
            LinkedHashMap ownExtras = this.extras;
            Object otherExtras = ((CreationExtras) obj).extras;
            if (Intrinsics.areEqual(ownExtras, otherExtras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the extras map alone.
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
