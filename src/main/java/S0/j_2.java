package S0;

import android.content.Context;

import app.core.ItemListener;
import app.prefs.PreferenceHolder;
import app.stats.Counters;

import com.google.android.gms.internal.measurement.b2_2;

import gift.GiftItem;

import p.d.q.data.LocalConfig;
import p.d.q.gift.GiftListActivity;

/**
 * Item listeners picked by kind, each on its x. 2: a tap on a GiftListActivity row opens the item's
 * link, remembers its package (its badge goes) and counts a click for it and for "total".
 */
public final class j_2 implements ItemListener {
    public final int kind;
    public final Object x;

    public j_2(int kind, Object x) {
        this.kind = kind;
        this.x = x;
    }

    @Override
    public final void onItemClick(int position) {
        if (kind != 2) return;
        GiftListActivity activity = (GiftListActivity) x;
        GiftItem item = (GiftItem) activity.adapter.items.get(position);
        String c = item.getPackageName();
        PreferenceHolder preferenceHolder = LocalConfig.INSTANCE;
        ((preference.PreferenceHolder) preferenceHolder.preferences.getValue()).edit().editor.putString(c, c).apply();
        b2_2.j(activity, item.getLink());
        activity.adapter.notifyItemChanged(position);
        Context context = activity;
        Counters.clicks.with(context).add(Z4.l_2.R(c));
        Counters.clicks.with(context).add("total");
    }
}
