/*
 * Holds one gift-grid cell's icon, badge and title views and handles taps on the whole cell. A tap
 * finds the item at the holder's current adapter position and records its package name in
 * LocalConfig's preferences. It then opens that package's Play Store page through the store app
 * with a fixed referrer, refreshes the cell and adds to two click counters.
 */
package app.gift;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import p.d.q.data.LocalConfig;
import app.flow.GiftViewCallback;
import app.metrics.ClickCounter;
import app.prefs.PreferenceHolder;
import app.stats.ClickKeys;
import app.stats.Counters;

import gift.GiftItem;

public final class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  public final ImageView iconView;
  public final ImageView badgeView;
  public final TextView titleView;
  public final GiftAdapter adapter;

  public AppViewHolder(GiftAdapter giftAdapter, View view) {
    super(view);
    this.adapter = giftAdapter;
    this.iconView = view.findViewById(R.id.appIcon);
    this.badgeView = view.findViewById(R.id.badge);
    this.titleView = view.findViewById(R.id.name);
    // The whole cell is the click target, so taps on the icon or title also arrive in onClick.
    view.setOnClickListener(this);
  }

  @Override
  public final void onClick(View view) {
    final GiftAdapter giftAdapter = adapter;
    // With no listener set on the adapter, a tap does nothing: no preference, no intent and no
    // counter.
    if (giftAdapter.listener != null) {
      // The position is -1 while the holder is not attached to a RecyclerView or its data is
      // changing; such a tap is dropped.
      final int position = getAbsoluteAdapterPosition();
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      GiftViewCallback callback = giftAdapter.listener;
      final GiftItem item = (GiftItem) giftAdapter.items.get(position);
      // The listener's target must hold a GiftListFragment, otherwise this cast throws
      // ClassCastException.
      final GiftListFragment giftListFragment = (GiftListFragment) callback.target;
      String packageName = item.getPackageName();
      PreferenceHolder preferenceHolder = LocalConfig.INSTANCE;
      // Remember the clicked package.
      ((preference.PreferenceHolder)preferenceHolder.preferences.getValue()).edit().editor.putString(packageName, packageName).apply();
      try {
        Uri storePage = Uri.parse(
            "https://play.google.com/store/apps/details?id="
            + packageName
            + "&referrer=utm_source%3Drd_gift%26utm_medium%3Dclick_download");
        // The intent is the store app's launch intent, switched to ACTION_VIEW with the details
        // URI. Any exception while building or starting it, including the IllegalStateException
        // below, is only printed, and the counters further down still run.
        Intent launchIntent = giftListFragment.requireActivity().getPackageManager().getLaunchIntentForPackage("com.android.vending");
        Intent action = launchIntent.setAction("android.intent.action.VIEW");
        action.setData(storePage);
        Context host = giftListFragment.getContext();
        if (host != null) {
          host.startActivity(action, null);
          // Rebinds only the tapped cell (a range of one starting at position), so GiftAdapter
          // recomputes its badge and icon.
          giftListFragment.adapter.notifyItemRangeChanged(position, 1);
        } else {
          throw new IllegalStateException("Fragment " + giftListFragment + " not attached to Activity");
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      final Context context = giftListFragment.requireContext();
      final ClickCounter counter = Counters.clicks;
      // Each tap adds to two counters, one keyed by ClickKeys.forPackage(packageName) and the
      // shared "total"; three taps on one package add 3 to each.
      counter.with(context).add(ClickKeys.forPackage(packageName));
      counter.with(giftListFragment.requireContext()).add("total");
    }
  }
}
