/*
 * Backs a property with SharedPreferences, choosing the value type by kind at construction.
 * resolve and store switch on kind the same way, so a value is read with the getter that matches
 * the putter that wrote it. Reads return false or 0L when the name has never been written. Writes
 * are committed with apply().
 */
package app.prefs;

import app.flow.ValueNode;

import preference.PreferenceHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.content.SharedPreferences;

// kind 0 stores a boolean, any other kind a long.
public final class PreferenceValueDelegate extends ValueNode {
    /**
     * Fixed for the life of the delegate. If a name written by a long delegate were read by a
     * boolean one, SharedPreferences would throw ClassCastException on the type mismatch.
     */
    public final int kind;
    /**
     * Returned by getKey for both kinds.
     */
    public final String key;

    public PreferenceValueDelegate(String key, int kind) {
        super(2);
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object resolve(KProperty kProperty, PreferenceHolder preferenceHolder) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                Intrinsics.checkNotNullParameter(preferenceHolder, "preference");
                // A name that has never been written yields false.
                return Boolean.valueOf(preferenceHolder.preferences.getBoolean(getPropertyName(), false));
            default:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                Intrinsics.checkNotNullParameter(preferenceHolder, "preference");
                return Long.valueOf(preferenceHolder.preferences.getLong(getPropertyName(), 0L));
        }
    }

    @Override
    public final String getKey() {
        // Both branches return the same field, so kind has no effect on the key.
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public final void store(KProperty kProperty, Object value, PreferenceHolder preferenceHolder) {
        switch (this.kind) {
            case 0:
                // A non-Boolean value given to a kind-0 delegate throws ClassCastException at this
                // cast.
                boolean booleanValue = ((Boolean) value).booleanValue();
                Intrinsics.checkNotNullParameter(kProperty, "property");
                Intrinsics.checkNotNullParameter(preferenceHolder, "preference");
                SharedPreferences.Editor editorPutBoolean = preferenceHolder.edit().editor.putBoolean(getPropertyName(), booleanValue);
                Intrinsics.checkNotNullExpressionValue(editorPutBoolean, "preference.edit().putBoolean(preferenceKey, value)");
                editorPutBoolean.apply();
                return;
            default:
                // Any Number is accepted and narrowed to long. For example, a Double of 2.9 is
                // stored as 2.
                long longValue = ((Number) value).longValue();
                Intrinsics.checkNotNullParameter(kProperty, "property");
                Intrinsics.checkNotNullParameter(preferenceHolder, "preference");
                SharedPreferences.Editor editorPutLong = preferenceHolder.edit().editor.putLong(getPropertyName(), longValue);
                Intrinsics.checkNotNullExpressionValue(editorPutLong, "preference.edit().putLong(preferenceKey, value)");
                editorPutLong.apply();
                return;
        }
    }
}
