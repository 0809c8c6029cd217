// Stand-in for the Google Mobile Ads SDK's InterstitialAd. load() completes at once: the callback
// gets a loaded ad on the main looper.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    /** Test hook: how many interstitial loads were requested in this process. */
    public static int requestCount;

    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        requestCount++;
        deliver(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }
}
