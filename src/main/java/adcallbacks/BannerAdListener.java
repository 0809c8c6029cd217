package adcallbacks;

import android.view.ViewGroup;

import callbacks.BannerViewCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;

/**
 * When the banner has loaded, hands it to the configurator to put into the container, if the
 * container is still there.
 */
public final class BannerAdListener extends AdListener {
    public final BannerViewCallback configurator;
    public final AdView adView;
    public final WeakReference<ViewGroup> container;

    public BannerAdListener(BannerViewCallback configurator, AdView adView, WeakReference<ViewGroup> container) {
        this.configurator = configurator;
        this.adView = adView;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        ViewGroup target = container.get();
        if (target != null) {
            configurator.onBannerLoaded(adView, target);
        }
    }
}
