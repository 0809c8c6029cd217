/*
 * Implements a SavedStateProvider whose saveState output depends on which constructor built it.
 * The registry constructor starts an empty insertion-ordered set and registers itself under
 * "androidx.savedstate.Restarter", so the registry calls saveState whenever it saves, and the set
 * is written as a "classes_to_restore" string list. The activity constructor does not register
 * itself, and its saveState returns an empty Bundle.
 */
package app.savedstate;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

// kind 0 records classes to restore; kind 1 saves state for an owner.
public final class SavedStateProviderImpl implements SavedStateProvider {
    public final int kind;
    public final Object target;

    public SavedStateProviderImpl(AppCompatActivity owner) {
        kind = 1;
        this.target = owner;
    }

    public SavedStateProviderImpl(SavedStateRegistry registry) {
        kind = 0;
        // LinkedHashSet drops duplicates and keeps insertion order, so each class name appears
        // once in the saved list, in the order it was first added.
        target = new LinkedHashSet<>();
        // SavedStateRegistry rejects a second provider under the same key with
        // IllegalArgumentException, so only one such instance can be built per registry.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                Bundle bundle0 = new Bundle();
                List list = CollectionsKt.toList((Iterable) this.target);
                // putStringArrayList requires an ArrayList, and toList may return another List
                // type. For an empty set, toList gives a non-ArrayList empty list, which is then
                // copied into a new empty ArrayList.
                bundle0.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                return bundle0;
            default:
                Bundle bundle1 = new Bundle();
                ((AppCompatActivity) this.target).getDelegate().getClass();
                // Nothing is put into this bundle, so it is saved empty.
                return bundle1;
        }
    }
}
