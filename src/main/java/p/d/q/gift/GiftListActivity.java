/*
 * Shows a vertical list under a toolbar and keeps it in step with loaded data. onCreate gives the
 * adapter an empty list, then fills it at once from BannerHelper.items when that is already set,
 * and onItemsLoaded swaps in items that arrive later. The toolbar's up arrow closes the screen.
 */
package p.d.q.gift;


import app.gift.AppListAdapter;
import app.gift.DividerItemDecoration;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.BannerHelper;
import app.banner.ItemsCallback;
import app.ui.BottomInsetsListener;

import java.util.ArrayList;

public final class GiftListActivity extends AppCompatActivity implements ItemsCallback {
    public static final int DEFAULT_INDEX = 0;
    public AppListAdapter adapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_gift_list);
        Window window = getWindow();
        // The controller picks its implementation by SDK level (35+, 30+, 26+, older); the status
        // bar gets dark icons.
        new WindowInsetsControllerCompat(window, getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title is cleared and the up arrow shown only when an action bar exists.
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Rows are separated by a divider whose height comes from divider_height, painted in
        // #F5F5F5.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.divider_height);
        int parseColor = Color.parseColor("#F5F5F5");
        DividerItemDecoration decoration = new DividerItemDecoration();
        decoration.dividerHeight = dimensionPixelSize;
        (decoration.paint = new Paint()).setColor(parseColor);
        recyclerView.addItemDecoration(decoration);
        AppListAdapter newAdapter = new AppListAdapter();
        // Starts with an empty list so the adapter has something to count before any data arrives.
        newAdapter.items = new ArrayList();
        this.adapter = newAdapter;
        recyclerView.setAdapter(newAdapter);
        AppListAdapter appListAdapter = this.adapter;
        if (appListAdapter != null) {
            // Rows report to a GiftItemListener of type 2 bound to this activity.
            appListAdapter.listener = new GiftItemListener(2, this);
        }
        // If BannerHelper already holds items, they are shown right away instead of waiting for
        // onItemsLoaded.
        ArrayList items = BannerHelper.items;
        if (items != null && appListAdapter != null) {
            appListAdapter.items = items;
            // notifyItemRangeChanged covers only positions 0 up to the new size minus one.
            appListAdapter.notifyItemRangeChanged(0, items.size());
        }
        BottomInsetsListener insetsListener = new BottomInsetsListener(1);
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, insetsListener);
    }

    @Override
    public final void onItemsLoaded(ArrayList loadedItems) {
        // An empty result is ignored, so the list shown before stays on screen.
        if (loadedItems.isEmpty()) {
            return;
        }
        AppListAdapter appListAdapter = this.adapter;
        if (appListAdapter != null) {
            appListAdapter.items = loadedItems;
            appListAdapter.notifyItemRangeChanged(0, loadedItems.size());
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home finishes the activity, yet the call still goes to super, whose result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
