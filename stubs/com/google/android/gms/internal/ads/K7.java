// Stand-in for the Google Mobile Ads SDK's flag registry. a() puts each flag's default into the
// flag store; hb (init off the calling thread) is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adclient.FlagStore;

public final class K7 {
    public static final F7 hb = new F7("gads:init:init_on_bg_thread", Boolean.FALSE);

    public static void a(Context context) {
        FlagStore.INSTANCE.values.putIfAbsent(hb, hb.defaultValue);
    }
}
