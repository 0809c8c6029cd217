// Stand-in for a Google Mobile Ads SDK flag: its name and default value.
package com.google.android.gms.internal.ads;

public final class F7 {
    public final String name;
    public final Object defaultValue;

    public F7(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
