// Stand-in for the Google Mobile Ads SDK's mediation adapter provider (this app has no adapters).
package com.google.android.gms.internal.ads;

public final class Ia {
}
