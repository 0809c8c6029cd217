/*
 * Click handler for a banner that opens the item's link through PackageLinks and, when that
 * succeeds, schedules a DelayedBannerTask that rebinds the same views to another item. Any
 * exception during the click is printed and swallowed, so a failed launch leaves the banner as it
 * was.
 */
package app.banner;

import gift.GiftItem;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.PackageLinks;


import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;

public final class BannerClickListener implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final GiftItem item;
    public final View container;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public BannerClickListener(MainActivity activity, GiftItem item, View container,
                                ImageView icon, TextView title, TextView subtitle) {
        this.activity = activity;
        this.item = item;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final void onClick(View v) {
        try {
            String link = item.getLink();
            // The banner rotates only when openLink returns true; otherwise the current banner
            // stays.
            boolean launched = PackageLinks.openLink(activity, link);
            if (!launched) return;

            // The 300 ms delay is posted to the main looper, so the rebinding touches the views on
            // the UI thread after the link has been opened.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedBannerTask(activity, item, container, icon, title, subtitle), 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
