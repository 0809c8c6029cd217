package app.ads;

import ads.InterstitialAdManager;

import callbacks.EventCallback;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Watches a shown interstitial. Its dismissal drops the used ad and continues the screen's flow
 * through the manager's callback, which MainActivity clears when it is destroyed.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;
    public final int type;

    public AdContentCallback(InterstitialAdManager manager, int type, EventCallback callback) {
        this.manager = manager;
        this.type = type;
        manager.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.ad = null;
        EventCallback callback = manager.callback;
        manager.callback = null;
        if (callback != null) {
            callback.onEvent();
        }
    }
}
