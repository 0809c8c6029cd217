package app.gift;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.BannerHelper;
import app.banner.ItemsCallback;
import app.flow.GiftViewCallback;

import java.util.ArrayList;

import ui.spinner.SpinnerAnimator;
import ui.spinner.SpinnerDrawable;

/**
 * Three-column grid of items. A spinner is shown until the item list arrives.
 */
public final class GiftListFragment extends Fragment implements ItemsCallback {
  public GiftAdapter adapter;
  public SpinnerDrawable loadingDrawable;
  public AppCompatImageView loadingView;
  public LoadItemsTask loadTask;

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    View findViewById = view.findViewById(R.id.recyclerView);
    RecyclerView recyclerView = (RecyclerView)findViewById;
    this.loadingView = (AppCompatImageView) view.findViewById(R.id.loadingView);
    Context context = requireContext();
    SpinnerAnimator spinnerAnimator = new SpinnerAnimator();
    // These values are in dp times density. At density 2 they are 36, 112 and 112 px.
    spinnerAnimator.progress = context.getResources().getDisplayMetrics().density * 18.0f;
    spinnerAnimator.sweepAngle = context.getResources().getDisplayMetrics().density * 56.0f;
    spinnerAnimator.startAngle = context.getResources().getDisplayMetrics().density * 56.0f;
    spinnerAnimator.duration = 1333L;
    spinnerAnimator.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    ValueAnimator valueAnimator = spinnerAnimator.animator;
    // The animation loops until it is stopped.
    valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
    ValueAnimator valueAnimator2 = spinnerAnimator.animator;
    valueAnimator2.setDuration(spinnerAnimator.duration);
    ValueAnimator valueAnimator3 = spinnerAnimator.animator;
    valueAnimator3.setStartDelay(333L);
    ValueAnimator valueAnimator4 = spinnerAnimator.animator;
    valueAnimator4.setInterpolator(new LinearInterpolator());
    // The stroke width is 0.4 × 0.6 × radius. At density 2 that is radius 36, inner 21.6 and
    // stroke 8.64 px.
    float radius = spinnerAnimator.progress;
    float innerRadius = 0.6f * radius;
    spinnerAnimator.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint paint = spinnerAnimator.paint;
    paint.setStyle(Paint.Style.STROKE);
    Paint paint2 = spinnerAnimator.paint;
    paint2.setStrokeWidth(0.4f * innerRadius);
    Paint paint3 = spinnerAnimator.paint;
    // White at first, then replaced by #EBEBEB below.
    paint3.setColor(Color.WHITE);
    Paint paint4 = spinnerAnimator.paint;
    paint4.setDither(true);
    Paint paint5 = spinnerAnimator.paint;
    paint5.setFilterBitmap(true);
    Paint paint6 = spinnerAnimator.paint;
    paint6.setStrokeCap(Paint.Cap.ROUND);
    Paint paint7 = spinnerAnimator.paint;
    paint7.setStrokeJoin(Paint.Join.ROUND);
    spinnerAnimator.angle = 0;
    spinnerAnimator.innerBounds = new RectF();
    RectF rectF = spinnerAnimator.innerBounds;
    // Both rects are centred at half of sweepAngle and startAngle. At density 2 the centre is (56,
    // 56). This rect spans 20–92, and the next one spans 34.4–77.6.
    rectF.set(
        (spinnerAnimator.sweepAngle * 0.5f) - radius,
        (spinnerAnimator.startAngle * 0.5f) - radius,
        (spinnerAnimator.sweepAngle * 0.5f) + radius,
        (spinnerAnimator.startAngle * 0.5f) + radius);
    spinnerAnimator.bounds = new RectF();
    RectF rectF2 = spinnerAnimator.bounds;
    rectF2.set(
        (spinnerAnimator.sweepAngle * 0.5f) - innerRadius,
        (spinnerAnimator.startAngle * 0.5f) - innerRadius,
        (spinnerAnimator.sweepAngle * 0.5f) + innerRadius,
        (spinnerAnimator.startAngle * 0.5f) + innerRadius);
    int parseColor = Color.parseColor("#EBEBEB");
    Paint paint8 = spinnerAnimator.paint;
    if (paint8 != null) {
      paint8.setColor(parseColor);
    }
    SpinnerDrawable drawable = new SpinnerDrawable(spinnerAnimator);
    this.loadingDrawable = drawable;
    AppCompatImageView appCompatImageView = this.loadingView;
    if (appCompatImageView != null) {
      appCompatImageView.setImageDrawable(drawable);
    }
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
    Context context2 = requireContext();
    GiftAdapter giftAdapter = new GiftAdapter();
    giftAdapter.context = context2;
    // The list starts empty, so the grid shows nothing until it is filled.
    giftAdapter.items = new ArrayList<>();
    this.adapter = giftAdapter;
    recyclerView.setAdapter(giftAdapter);
    ArrayList arrayList = BannerHelper.items;
    // Items already cached are shown at once and no task starts. Otherwise the spinner runs while
    // LoadItemsTask fetches them.
    if ((arrayList == null || arrayList.isEmpty())) {
      View spinnerView = this.loadingView;
      if (spinnerView != null) {
        spinnerView.setVisibility(View.VISIBLE);
      }
      SpinnerDrawable drawable2 = this.loadingDrawable;
      drawable2.start();
      LoadItemsTask loadItemsTask = new LoadItemsTask(BannerHelper.cacheKey, this);
      this.loadTask = loadItemsTask;
      loadItemsTask.execute(new String[0]);
    } else {
      GiftAdapter listAdapter = this.adapter;
      ArrayList items = listAdapter.items;
      items.clear();
      items.addAll(arrayList);
      listAdapter.notifyDataSetChanged();
    }
    GiftAdapter giftAdapter2 = this.adapter;
    // This is assigned after the list may have been filled. Taps before this point are ignored by
    // AppViewHolder.
    giftAdapter2.listener = new GiftViewCallback(3, this);
  }

  @Override
  public final void onItemsLoaded(ArrayList arrayList) {
    View view = this.loadingView;
    view.setVisibility(View.GONE);
    SpinnerDrawable drawable = this.loadingDrawable;
    drawable.stop();
    GiftAdapter giftAdapter = this.adapter;
    ArrayList items = giftAdapter.items;
    items.clear();
    items.addAll(arrayList);
    giftAdapter.notifyDataSetChanged();
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    View inflate = LayoutInflater.from(requireContext())
        .inflate(R.layout.fragment_gift, viewGroup, false);
    return inflate;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SpinnerDrawable drawable = this.loadingDrawable;
    if (drawable.isRunning()) {
      SpinnerDrawable drawable2 = this.loadingDrawable;
      drawable2.stop();
    }
    LoadItemsTask loadItemsTask = this.loadTask;
    if (loadItemsTask != null) {
      if (!loadItemsTask.isCancelled()) {
        LoadItemsTask loadItemsTask2 = this.loadTask;
        loadItemsTask2.cancel(true);
      }
    }
  }
}
