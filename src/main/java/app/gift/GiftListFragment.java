/*
 * Shows GiftItem entries in a three-column grid, with a spinner while they load. onViewCreated
 * builds the spinner drawable and wires up a GiftAdapter whose items list this fragment fills. It
 * copies BannerHelper.items straight in, or, when that list is null or empty, shows the spinner
 * and starts a LoadItemsTask that reports back through onItemsLoaded. The adapter's listener is a
 * GiftViewCallback aimed at this fragment, which AppViewHolder casts back to GiftListFragment.
 * onDestroy stops the spinner and cancels a pending load.
 */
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

public final class GiftListFragment extends Fragment implements ItemsCallback {
  public GiftAdapter adapter;
  public SpinnerDrawable loadingDrawable;
  public AppCompatImageView loadingView;
  public LoadItemsTask loadTask;

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
    this.loadingView = (AppCompatImageView) view.findViewById(R.id.loadingView);
    Context context = requireContext();
    SpinnerAnimator spinnerAnimator = new SpinnerAnimator();
    // progress becomes the spinner radius, and sweepAngle and startAngle (half of each) its
    // centre. At density 2 that gives a radius of 36, a centre of 56, an inner radius of 21.6 and
    // a stroke width of 8.64.
    spinnerAnimator.progress = context.getResources().getDisplayMetrics().density * 18.0f;
    spinnerAnimator.sweepAngle = context.getResources().getDisplayMetrics().density * 56.0f;
    spinnerAnimator.startAngle = context.getResources().getDisplayMetrics().density * 56.0f;
    spinnerAnimator.duration = 1333L;
    spinnerAnimator.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    ValueAnimator valueAnimator = spinnerAnimator.animator;
    // The animation loops until it is stopped.
    valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
    valueAnimator.setDuration(spinnerAnimator.duration);
    // Each cycle takes 1333 ms, and the first cycle begins 333 ms after start().
    valueAnimator.setStartDelay(333L);
    valueAnimator.setInterpolator(new LinearInterpolator());
    float radius = spinnerAnimator.progress;
    float innerRadius = 0.6f * radius;
    spinnerAnimator.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint paint = spinnerAnimator.paint;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(0.4f * innerRadius);
    paint.setColor(Color.WHITE);
    paint.setDither(true);
    paint.setFilterBitmap(true);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeJoin(Paint.Join.ROUND);
    spinnerAnimator.angle = 0;
    spinnerAnimator.innerBounds = new RectF();
    RectF innerBounds = spinnerAnimator.innerBounds;
    // At density 2 this rect spans 20 to 92 on both axes, and bounds below spans 34.4 to 77.6.
    innerBounds.set(
        (spinnerAnimator.sweepAngle * 0.5f) - radius,
        (spinnerAnimator.startAngle * 0.5f) - radius,
        (spinnerAnimator.sweepAngle * 0.5f) + radius,
        (spinnerAnimator.startAngle * 0.5f) + radius);
    spinnerAnimator.bounds = new RectF();
    RectF bounds = spinnerAnimator.bounds;
    bounds.set(
        (spinnerAnimator.sweepAngle * 0.5f) - innerRadius,
        (spinnerAnimator.startAngle * 0.5f) - innerRadius,
        (spinnerAnimator.sweepAngle * 0.5f) + innerRadius,
        (spinnerAnimator.startAngle * 0.5f) + innerRadius);
    paint.setColor(Color.parseColor("#EBEBEB"));
    SpinnerDrawable drawable = new SpinnerDrawable(spinnerAnimator);
    this.loadingDrawable = drawable;
    AppCompatImageView appCompatImageView = this.loadingView;
    if (appCompatImageView != null) {
      appCompatImageView.setImageDrawable(drawable);
    }
    recyclerView.setHasFixedSize(true);
    // Three columns, so positions 0 to 2 (the only ones GiftAdapter can badge) form the first row.
    recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
    GiftAdapter giftAdapter = new GiftAdapter();
    giftAdapter.context = requireContext();
    giftAdapter.items = new ArrayList<>();
    this.adapter = giftAdapter;
    recyclerView.setAdapter(giftAdapter);
    ArrayList cachedItems = BannerHelper.items;
    // Loading is started only when the shared list is null or empty; otherwise those items are
    // shown at once with no spinner.
    if ((cachedItems == null || cachedItems.isEmpty())) {
      View spinnerView = this.loadingView;
      if (spinnerView != null) {
        spinnerView.setVisibility(View.VISIBLE);
      }
      this.loadingDrawable.start();
      LoadItemsTask loadItemsTask = new LoadItemsTask(BannerHelper.cacheKey, this);
      this.loadTask = loadItemsTask;
      // The task ignores its arguments, so an empty array is passed.
      loadItemsTask.execute(new String[0]);
    } else {
      GiftAdapter listAdapter = this.adapter;
      ArrayList items = listAdapter.items;
      items.clear();
      items.addAll(cachedItems);
      listAdapter.notifyDataSetChanged();
    }
    // Until this line runs, taps on cells do nothing, because AppViewHolder checks listener for
    // null.
    this.adapter.listener = new GiftViewCallback(3, this);
  }

  @Override
  public final void onItemsLoaded(ArrayList loadedItems) {
    // This assumes onViewCreated found R.id.loadingView, because here loadingView is used without
    // a null check.
    this.loadingView.setVisibility(View.GONE);
    this.loadingDrawable.stop();
    GiftAdapter giftAdapter = this.adapter;
    ArrayList items = giftAdapter.items;
    items.clear();
    // The adapter reads this same list, so the clear and addAll must be followed by
    // notifyDataSetChanged before the next layout.
    items.addAll(loadedItems);
    giftAdapter.notifyDataSetChanged();
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View inflate = LayoutInflater.from(requireContext())
        .inflate(R.layout.fragment_gift, viewGroup, false);
    return inflate;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SpinnerDrawable drawable = this.loadingDrawable;
    // loadingDrawable is set in onViewCreated, so this step depends on the view having been
    // created.
    if (drawable.isRunning()) {
      drawable.stop();
    }
    LoadItemsTask loadItemsTask = this.loadTask;
    if (loadItemsTask != null) {
      if (!loadItemsTask.isCancelled()) {
        // A cancelled AsyncTask does not run onPostExecute, so onItemsLoaded cannot reach this
        // destroyed fragment.
        loadItemsTask.cancel(true);
      }
    }
  }
}
