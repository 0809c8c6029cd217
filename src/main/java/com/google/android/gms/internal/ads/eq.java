package com.google.android.gms.internal.ads;

/**
 * Names the cleaning model that events carry as their label.
 */
public final class eq {
    public static String x(int model) {
        return "model" + model;
    }
}
