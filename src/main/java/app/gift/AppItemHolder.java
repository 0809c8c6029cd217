/*
 * Looks up the row's four views once when the holder is made and registers itself as the row's
 * click listener. Each tap then asks for the current adapter position before calling out.
 */
package app.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one item_apps row of AppListAdapter. A tap on the row goes to the adapter's listener.
 */
public final class AppItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  public final AppListAdapter adapter;
  public final ImageView iconView;
  public final TextView nameView;
  public final TextView descriptionView;
  public final View badgeView;

  public AppItemHolder(AppListAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    this.iconView = (ImageView) view.findViewById(R.id.appIcon);
    this.nameView = (TextView) view.findViewById(R.id.name);
    this.descriptionView = (TextView) view.findViewById(R.id.description);
    this.badgeView = view.findViewById(R.id.badge);
    view.setOnClickListener(this);
  }

  @Override
  public final void onClick(View view) {
    // Asked at tap time, so a row that has moved reports where it is now; NO_POSITION during
    // removal or a layout pass drops the tap.
    int position = getAbsoluteAdapterPosition();
    if (adapter.listener != null && position != RecyclerView.NO_POSITION) {
      adapter.listener.onItemClick(position);
    }
  }
}
