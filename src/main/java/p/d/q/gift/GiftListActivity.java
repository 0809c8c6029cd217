package p.d.q.gift;

import A3.b_2;

import app.gift.AppListAdapter;
import gift.DividerDecoration;

import C0.j_2;

import P2.C_2;

import R.D_2;
import R.L_2;
import R.r0_2;
import R.s0_2;
import R.t0_2;
import R.u0_2;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.BannerHelper;
import app.banner.ItemsCallback;

import c.m_2;

import h.h_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class GiftListActivity extends h_2 implements ItemsCallback {
    public static final int DEFAULT_INDEX = 0;
    public AppListAdapter adapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        m_2.a(this);
        setContentView(R.layout.activity_gift_list);
        Window window = getWindow();
        C_2 keyboardController = new C_2(getWindow().getDecorView());
        // Picks the controller class by SDK level (35+, 30+, 26+, older) and calls r(true) on
        // whichever one applies.
        int i = Build.VERSION.SDK_INT;
        (i >= 35 ? new u0_2(window, keyboardController) : i >= 30 ? new t0_2(window, keyboardController) : i >= 26 ? new s0_2(window, keyboardController) : new r0_2(window, keyboardController)).r(true);
        View findViewById = findViewById(R.id.ad_layout);
        LinearLayout linearLayout = (LinearLayout) findViewById;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView textView = (TextView) findViewById(R.id.toolbarTitle);
        View findViewById2 = findViewById(R.id.btnLike);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById2;
        View findViewById3 = findViewById(R.id.recyclerView);
        RecyclerView recyclerView = (RecyclerView) findViewById3;
        E(toolbar);
        E2.a_2 actionBar = x();
        if (actionBar != null) {
            actionBar.G("");
            actionBar.E();
            actionBar.D(true);
        }
        // Item changes never resize the list itself, so it can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new j_2());
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.divider_height);
        // Divider thickness comes from R.dimen.divider_height, and its colour is a fixed light
        // grey.
        int parseColor = Color.parseColor("#F5F5F5");
        DividerDecoration decoration = new DividerDecoration();
        decoration.height = dimensionPixelSize;
        (decoration.paint = new Paint()).setColor(parseColor);
        recyclerView.g(decoration);
        AppListAdapter newAdapter = new AppListAdapter();
        newAdapter.items = new ArrayList();
        this.adapter = newAdapter;
        recyclerView.setAdapter(newAdapter);
        // The field was assigned just above, so this check always passes here.
        AppListAdapter appListAdapter = this.adapter;
        if (appListAdapter != null) {
            appListAdapter.listener = new S0.j_2(2, this);
        }
        // Items that BannerHelper already holds are shown at once; onItemsLoaded replaces them
        // when it is called.
        ArrayList items = BannerHelper.items;
        if (items != null && appListAdapter != null) {
            appListAdapter.items = items;
            appListAdapter.a.c(0, items.size());
        }
        b_2 insetsListener = new b_2(1);
        WeakHashMap viewMap = L_2.a;
        D_2.l(recyclerView, insetsListener);
    }

    @Override
    public final void onItemsLoaded(ArrayList arrayList) {
        // An empty result is ignored, so items already on screen stay in place.
        if (arrayList.isEmpty()) {
            return;
        }
        AppListAdapter appListAdapter = this.adapter;
        if (appListAdapter != null) {
            appListAdapter.items = arrayList;
            appListAdapter.a.c(0, arrayList.size());
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow arrives as android.R.id.home; the super call still runs after
        // finish().
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
