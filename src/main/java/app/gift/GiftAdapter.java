/*
 * Supplies cells for the gift grid. onCreateViewHolder inflates item_app with the adapter's
 * context into an AppViewHolder that keeps a reference back to this adapter, and onBindViewHolder
 * fills in the badge, name and icon. The owner must set context and items before any binding, and
 * must set listener for taps to act. items is shared with the owner, which replaces its contents
 * and then calls notifyDataSetChanged.
 */
package app.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.BannerHelper;
import app.flow.GiftViewCallback;
import app.image.IconLoader;

import gift.GiftItem;

import java.util.ArrayList;

public final class GiftAdapter extends RecyclerView.Adapter {
  public GiftViewCallback listener;
  public ArrayList items;
  public Context context;

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
    final ImageView iconView = appViewHolder.iconView;
    final ImageView badgeView = appViewHolder.badgeView;
    GiftItem item = (GiftItem) items.get(position);
    // Only positions 0, 1 and 2 can show the badge; position 3 and beyond are always hidden,
    // whatever BannerHelper reports.
    if (position >= 3) {
      badgeView.setVisibility(View.GONE);
    } else {
      badgeView.setVisibility(BannerHelper.isNotHidden(item.getPackageName()) ? View.VISIBLE : View.GONE);
    }
    TextView titleView = appViewHolder.titleView;
    // findViewById returns null if item_app has no R.id.name view, so the title is set only when
    // that view exists.
    if (titleView != null) {
      titleView.setText(item.getName());
    }
    IconLoader loader = new IconLoader(1);
    GiftViewCallback callback = new GiftViewCallback(4, appViewHolder);
    // The icon view's tag names the item last bound, so a load for an earlier item is dropped.
    iconView.setTag(item.getPackageName());
    // A non-null bitmap from load is shown at once; otherwise the placeholder is set, so a
    // recycled holder does not keep the previous item's icon.
    Bitmap icon = loader.load(BannerHelper.cacheKey, item, callback);
    if (icon != null) {
      iconView.setImageBitmap(icon);
    } else {
      iconView.setImageResource(R.drawable.ic_task);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View inflate = LayoutInflater.from(context).inflate(R.layout.item_app, viewGroup, false);
    return new AppViewHolder(this, inflate);
  }
}
