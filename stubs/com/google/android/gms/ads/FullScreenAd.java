// Part of the Google Mobile Ads SDK stand-in: what its full-screen ads (interstitial, app open)
// share. show() marks the ad shown and tells the callback; a test or the host then calls dismiss(),
// as the user closing the ad would.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Loads complete at once, answered on the main looper.
    protected static void deliver(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        shown = true;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }

    /** Test hook: whether show() was called. */
    public boolean isShown() {
        return shown;
    }

    /** Test hook: closes the shown ad, as the user would. */
    public void dismiss() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
