/*
 * Runnable that shows the next banner by picking an item from BannerHelper.items in round-robin
 * order and rebinding the given views through bindBanner.
 */
package app.banner;

import gift.GiftItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;

public final class DelayedBannerTask implements Runnable {
    public final MainActivity activity;
    public final GiftItem item;
    public final View container;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public DelayedBannerTask(MainActivity activity, GiftItem item, View container,
                              ImageView icon, TextView title, TextView subtitle) {
        this.activity = activity;
        this.item = item;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final void run() {
        GiftItem next = item;
        // With no list or an empty one, the clicked item is bound again. Otherwise the shared
        // index is read and then incremented; e.g. three items and index 4 select items.get(1) and
        // leave index at 5.
        if (BannerHelper.items != null && !BannerHelper.items.isEmpty()) {
            ArrayList<GiftItem> items = BannerHelper.items;
            int idx = BannerHelper.index++;
            next = items.get(idx % items.size());
        }
        BannerHelper.bindBanner(activity, next, container, icon, title, subtitle);
    }
}
