/*
 * Reserves dividerHeight pixels beneath every item and paints a bar of that height with paint
 * under each laid-out child except the last, spanning the list's width inside its left and right
 * padding.
 */
package app.gift;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
  public int dividerHeight;
  public Paint paint;

  @Override
  public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
    super.getItemOffsets(rect, view, recyclerView, state);
    // The offset also applies to the last item, so it keeps a blank gap of dividerHeight where
    // onDraw paints nothing.
    rect.bottom = dividerHeight;
  }

  @Override
  public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
    int childCount = recyclerView.getChildCount();
    int paddingLeft = recyclerView.getPaddingLeft();
    // The right edge excludes the right padding; with width 1080 and padding 24, bars run from 24
    // to 1056.
    int right = recyclerView.getWidth() - recyclerView.getPaddingRight();
    int i = 0;
    // No divider below the last child.
    while (i < childCount - 1) {
      View childAt = recyclerView.getChildAt(i);
      canvas.drawRect(
          paddingLeft,
          childAt.getBottom(),
          right,
          childAt.getBottom() + dividerHeight,
          paint);
      i++;
    }
  }
}
