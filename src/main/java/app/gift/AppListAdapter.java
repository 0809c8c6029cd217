package app.gift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.BannerHelper;
import app.core.ItemListener;
import app.flow.GiftViewCallback;
import app.storage.StoragePaths;

import gift.GiftItem;

import java.util.ArrayList;
import java.util.concurrent.Executors;

/**
 * Adapter for the item_apps rows. Each bind starts its own icon load; a recycled holder's icon view
 * holds the path of the item last bound as its tag, so a load started for an earlier item is
 * dropped.
 */
public final class AppListAdapter extends RecyclerView.Adapter {
  public ArrayList items;
  public ItemListener listener;

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    AppItemHolder holder = (AppItemHolder) viewHolder;
    final View badgeView = holder.badgeView;
    GiftItem item = (GiftItem) items.get(position);
    holder.nameView.setText(item.getName());
    final TextView descriptionView = holder.descriptionView;
    descriptionView.setText(item.getDescription());
    descriptionView.setSelected(true);
    // Only the first five rows can show a badge. Both branches set visibility because holders are
    // reused.
    if (position >= 5) {
      badgeView.setVisibility(View.GONE);
    } else {
      badgeView.setVisibility(BannerHelper.isNotHidden(item.getPackageName()) ? View.VISIBLE : View.GONE);
    }
    // The order is fixed: index 0 is the local storage path and index 1 is the icon URL.
    String[] params = new String[2];
    String iconUrl = item.getIconUrl();
    params[0] = StoragePaths.pathFor(BannerHelper.cacheKey, item.getPackageName());
    params[1] = iconUrl;
    holder.iconView.setTag(params[0]);
    // Load the item's icon in the background.
    GiftViewCallback callback = new GiftViewCallback(2, holder);
    IconLoadTask task = new IconLoadTask();
    task.callback = callback;
    task.executeOnExecutor(Executors.newCachedThreadPool(), params);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View inflate = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_apps, viewGroup, false);
    return new AppItemHolder(this, inflate);
  }
}
