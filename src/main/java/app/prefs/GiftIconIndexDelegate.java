/*
 * Binds an int property to SharedPreferences. resolve reads the int stored under getPropertyName()
 * and returns 0 when nothing is stored yet. store unboxes the value and writes it back under that
 * same name. The constructor value is passed unchanged to ValueNode.
 */
package app.prefs;

import app.flow.ValueNode;

import preference.PreferenceHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.content.SharedPreferences;

public final class GiftIconIndexDelegate extends ValueNode {
    public GiftIconIndexDelegate(int value) {
        super(value);
    }

    @Override
    public final Object resolve(KProperty kProperty, PreferenceHolder preferenceHolder) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        Intrinsics.checkNotNullParameter(preferenceHolder, "preference");
        return Integer.valueOf(preferenceHolder.preferences.getInt(getPropertyName(), 0));
    }

    @Override
    public final String getKey() {
        return "GIFT_ICON_INDEX";
    }

    @Override
    public final void store(KProperty kProperty, Object value, PreferenceHolder preferenceHolder) {
        // Unboxing runs before the null checks, so a null value fails here with a
        // NullPointerException. A non-Number value fails with a ClassCastException.
        int intValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(kProperty, "property");
        Intrinsics.checkNotNullParameter(preferenceHolder, "preference");
        SharedPreferences.Editor editorPutInt = preferenceHolder.edit().editor.putInt(getPropertyName(), intValue);
        Intrinsics.checkNotNullExpressionValue(editorPutInt, "preference.edit().putInt(preferenceKey, value)");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a resolve right after store already sees the new int.
        editorPutInt.apply();
    }
}
