package p.d.q.gift;

import android.content.Context;

import app.core.ItemListener;
import app.core.PackageLinks;
import app.prefs.PreferenceHolder;
import app.stats.ClickKeys;
import app.stats.Counters;

import gift.GiftItem;

import p.d.q.data.LocalConfig;

/**
 * Item listeners picked by kind, each on its target. 2: a tap on a GiftListActivity row opens the
 * item's link, remembers its package (its badge goes) and counts a click for it and for "total".
 */
public final class GiftItemListener implements ItemListener {
    public final int kind;
    public final Object target;

    public GiftItemListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(int position) {
        if (kind != 2) return;
        GiftListActivity activity = (GiftListActivity) target;
        GiftItem item = (GiftItem) activity.adapter.items.get(position);
        String packageName = item.getPackageName();
        PreferenceHolder preferenceHolder = LocalConfig.INSTANCE;
        ((preference.PreferenceHolder) preferenceHolder.preferences.getValue()).edit().editor.putString(packageName, packageName).apply();
        PackageLinks.openLink(activity, item.getLink());
        activity.adapter.notifyItemChanged(position);
        Context context = activity;
        Counters.clicks.with(context).add(ClickKeys.forPackage(packageName));
        Counters.clicks.with(context).add("total");
    }
}
