package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial load callback, picked by type: 0 hands the loaded ad on to its target callback, 1
 * stores it in the target InterstitialAdManager.
 */
public final class InterstitialCallback extends InterstitialAdLoadCallback {
    public final int type;
    public final Object target;

    public InterstitialCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        if (type == 0) {
            ((InterstitialCallback) target).onAdLoaded(ad);
        } else {
            ((InterstitialAdManager) target).ad = ad;
        }
    }
}
