/*
 * One listener object serves several unrelated MainActivity callbacks and keeps only the activity
 * reference. Each callback reads the activity's current binding or state when it fires and calls
 * the matching activity method, so the activity must be fully set up before these listeners are
 * attached.
 */
package app.ui;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import albedor.removewater.fixsound.speakerwatercleaner.R;

import app.banner.BannerHelper;
import app.core.PackageLinks;
import app.ui.binding.DrawerLayoutBinding;

import callbacks.EventCallback;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.navigation.NavigationView;

import p.d.q.gift.GiftGridActivity;
import p.d.q.gift.GiftListActivity;

import rating.RateDialogBuilder;
import androidx.core.graphics.Insets;
import kotlin.jvm.internal.Intrinsics;
import tasks.TaskListener;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;

/**
 * Applies the system insets to MainActivity's views. It also handles the drawer's items, the chip
 * group, the consent result, the rate dialog and the dismissal of a full-screen ad.
 */
public final class MainActivityListener implements OnApplyWindowInsetsListener, TaskListener, EventCallback,
        NavigationView.OnNavigationItemSelectedListener, ChipGroup.OnCheckedChangeListener, RateDialogBuilder.RatingListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Left and right system-bar insets become horizontal padding, while the view's own top and
        // bottom padding are kept.
        Intrinsics.checkNotNullParameter(view, "v");
        Insets edgeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(edgeInsets, "getInsets(...)");
        view.setPadding(edgeInsets.left, view.getPaddingTop(), edgeInsets.right, view.getPaddingBottom());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            // The bottom inset becomes a bottom margin only when the layout params support
            // margins, e.g. a 48 px navigation bar gives bottomMargin 48.
            marginLayoutParams.bottomMargin = edgeInsets.bottom;
        }
        // The top inset pads the drawer's header view, if there is one.
        View childAt = this.activity.getBinding().navigationView.getHeaderView(0);
        if (childAt != null) {
            childAt.setPadding(childAt.getPaddingLeft(), edgeInsets.top, childAt.getPaddingRight(), childAt.getPaddingBottom());
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayoutBinding binding = this.activity.getBinding();
        // The drawer closes before the item is handled, even for items this method does not handle
        // and returns false for.
        binding.drawerLayout.closeDrawers();
        if (item.getItemId() == R.id.menu_remove_ads) {
            this.activity.launchPurchase();
            return true;
        }
        if (item.getItemId() == R.id.menu_remove_ads_test) {
            this.activity.startActivity(new Intent(this.activity, GiftListActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.menu_more_apps_grid) {
            this.activity.startActivity(new Intent(this.activity, GiftGridActivity.class));
            return true;
        }
        return false;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        // One chip stays checked; opus is the default.
        if (checkedId == View.NO_ID) {
            // Checking opus fires this listener again with opus's id, which then does nothing.
            group.check(R.id.opus);
        }
    }

    @Override
    public void onTaskComplete(Object error) {
        // Ads are initialised whatever the error value is, provided BannerHelper reports ads as
        // enabled.
        if (BannerHelper.isAdEnabled(this.activity)) {
            BannerHelper.initAds(this.activity);
        }
    }

    @Override
    public void onRatingSelected(float rating, boolean thresholdCleared) {
        if (thresholdCleared) {
            PackageLinks.openLink(this.activity, "market://details?id=" + this.activity.getPackageName());
        }
    }

    @Override
    public void onEvent() {
        // Reached when the full-screen ad closes; the activity then carries on as if no ad had
        // been shown.
        this.activity.proceedWithoutAd();
    }
}
