package app.savedstate;

import I4.i;

import android.os.Bundle;

import h.h_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

// kind 0 records classes to restore; kind 1 saves state for an owner.
public final class SavedStateProviderImpl implements SavedStateProvider {
    public final int kind;
    public final Object target;

    public SavedStateProviderImpl(h_2 owner) {
        kind = 1;
        this.target = owner;
    }

    /**
     * Registers itself with the registry as soon as it is constructed, while the class set is
     * still empty.
     */
    public SavedStateProviderImpl(i0.a_2 registry) {
        kind = 0;
        target = new LinkedHashSet<>();
        registry.M("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                Bundle bundle0 = z1.a_2.c(new H4.e_2[0]);
                List list = i.K((Iterable) this.target);
                // Bundle needs an ArrayList, so the list is reused when it already is one and
                // copied otherwise.
                bundle0.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                return bundle0;
            default:
                Bundle bundle1 = new Bundle();
                ((h_2) this.target).w().getClass();
                return bundle1;
        }
    }
}
