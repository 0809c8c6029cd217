/*
 * Static banner and ad state shared across the app: the item list, the rotation index and the icon
 * cache key live in static fields that DelayedBannerTask and bindBanner read. setItems supplies
 * the list. initAds runs once to start the mobile ads settings manager and the app's AdManager.
 * bindBanner fills a banner's views from one item and installs the click listener that later
 * rotates to the next item, and it needs cacheKey to be set first.
 */
package app.banner;

import ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.Ia;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.Ql;
import com.google.android.gms.internal.ads.k8;

import adclient.ContextHolder;
import adclient.InitRunnable;
import adclient.SettingsManager;
import adclient.FlagStore;

import adutil.AdExecutors;
import adutil.AdLog;

import callbacks.ImageCallback;

import app.prefs.PreferenceHolder;
import config.ConfigData;

import gift.GiftItem;

import app.image.IconLoader;

import settings.AdSettings;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import p.d.q.data.LocalConfig;

import albedor.removewater.fixsound.speakerwatercleaner.App;
import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;
import albedor.removewater.fixsound.speakerwatercleaner.R;

public abstract class BannerHelper {
    public static ArrayList<GiftItem> items;
    public static String cacheKey;
    public static int index;
    public static int shownCount;
    public static final ArrayList<ItemsCallback> pending = new ArrayList<>();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    static {
        // Reading LocalConfig.INSTANCE here makes LocalConfig's class initialize whenever
        // BannerHelper's does.
        LocalConfig lcGiveaway = LocalConfig.INSTANCE;
    }

    public static boolean isAdEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return AdSettings.Companion.get(context).prefs.isEnabled();
    }

    /**
     * A null list is ignored and the current items stay. The loop resets index to 0 when at least
     * one item's link is not hidden; if every link is hidden, index keeps its old value. A null
     * link makes isNotHidden throw.
     */
    public static void setItems(ArrayList<GiftItem> input) {
        if (input == null) return;
        if (items != null) items = null;
        items = input;
        if (!input.isEmpty()) {
            int count = items.size();
            for (int i = 0; i < count; i++) {
                GiftItem item = items.get(i);
                if (isNotHidden(item.getLink())) {
                    index = 0;
                }
            }
        }
    }

    public static void initAds(MainActivity activity) {
        // Only the first call goes on; later calls return before touching the settings manager or
        // AdManager.
        if (initialized.get()) return;
        initialized.set(true);

        SettingsManager manager = SettingsManager.getInstance();
        boolean shouldInit;
        // Checking and setting initStarted under stateLock lets just one caller go on to
        // initialize. It also skips initialization when another start or a finished init is
        // already recorded.
        synchronized (manager.stateLock) {
            shouldInit = !manager.initStarted && !manager.initDone;
            if (shouldInit) manager.initStarted = true;
        }

        if (shouldInit) {
            synchronized (manager.initLock) {
                try {
                    manager.prepare(activity);
                    manager.service.setListener(new Ql(1, manager));
                    manager.service.setProvider(new Ia());
                    manager.settings.getClass();
                    manager.settings.getClass();
                } catch (RemoteException re) {
                    AdLog.error("MobileAdsSettingManager initialization failed", re);
                }

                K7.a(activity);
                // The flag checks pick where initialization runs: the background executor first,
                // then the secondary executor, and otherwise directly on the calling thread. Each
                // executor path needs both its k8 value and the FlagStore value for K7.hb to be
                // true.
                boolean useBgThread = false;
                if (((Boolean) k8.a.s()).booleanValue()) {
                    F7 key = K7.hb;
                    if (((Boolean) FlagStore.INSTANCE.values.get(key)).booleanValue()) {
                        useBgThread = true;
                    }
                }

                if (useBgThread) {
                    AdLog.info("Initializing on bg thread");
                    AdExecutors.background.execute(new InitRunnable(manager, 0));
                } else {
                    boolean useMainThread = false;
                    if (((Boolean) k8.b.s()).booleanValue()) {
                        F7 key2 = K7.hb;
                        if (((Boolean) FlagStore.INSTANCE.values.get(key2)).booleanValue()) {
                            useMainThread = true;
                        }
                    }

                    if (useMainThread) {
                        AdExecutors.secondary.execute(new InitRunnable(manager, 1));
                    } else {
                        AdLog.info("Initializing on calling thread");
                        manager.initializeNow();
                    }
                }

                new ContextHolder(activity);
                new ContextHolder(activity);
                new ContextHolder(activity);
            }
        }

        // AdManager is started on the first initAds call even when the settings manager was
        // already initialized elsewhere. A null App.adManager is skipped.
        AdManager adManager = App.adManager;
        if (adManager != null) {
            adManager.start(activity);
        }
    }

    public static boolean isNotHidden(String link) {
        PreferenceHolder localConfig = LocalConfig.INSTANCE;
        Intrinsics.checkNotNull(link);
        // Looks the link up in the hiddenLinks of LocalConfig's current config data; the link must
        // be non-null.
        return !((ConfigData) localConfig.data.getValue()).hiddenLinks.contains(link);
    }

    public static void bindBanner(final MainActivity activity, final GiftItem item,
                                  final View container, final ImageView icon,
                                  final TextView title, final TextView subtitle) {
        // A missing item, or isPurchased2 being true, hides the whole banner and binds nothing.
        if (item == null || LocalConfig.INSTANCE.isPurchased2()) {
            container.setVisibility(View.GONE);
            return;
        }

        container.setVisibility(View.VISIBLE);
        container.setOnClickListener(new BannerClickListener(activity, item, container, icon, title, subtitle));

        IconLoader loader = new IconLoader(1);
        String cacheKeyValue = cacheKey;
        // cacheKey must be assigned before any banner is bound, or checkNotNull throws.
        Intrinsics.checkNotNull(cacheKeyValue);
        Bitmap fetched = loader.load(cacheKeyValue, item, new ImageCallback(20, icon));

        // A null result falls back to decoding the bundled fallback drawable. If that decode also
        // returns null, the resource is set on the view directly.
        if (fetched == null) {
            fetched = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_banner_fallback);
        }
        if (fetched == null) {
            icon.setImageResource(R.drawable.ic_banner_fallback);
        } else {
            icon.setImageBitmap(fetched);
        }

        title.setText(item.getTitle());

        String desc = item.getDescription();
        // A null or blank description hides the subtitle.
        int vis = View.GONE;
        if (desc != null && !StringsKt.isBlank(desc)) {
            vis = View.VISIBLE;
        }
        subtitle.setVisibility(vis);
        subtitle.setText(item.getDescription());
    }
}
