package app.ui;

import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.DrawerLayoutBinding;

import callbacks.EventCallback;
import graphics.EdgeInsets;
import runtime.NullChecks;
import tasks.TaskListener;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;

/**
 * Applies the system insets to MainActivity's views.
 */
public final class MainActivityInsetsListener implements InsetsListener, TaskListener, EventCallback {
    public final MainActivity activity;

    public MainActivityInsetsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper insets) {
        int i = MainActivity.DEFAULT_ID;
        NullChecks.checkParameter(view, "v");
        // The side insets become horizontal padding. The current top and bottom padding are kept.
        EdgeInsets edgeInsets = insets.impl.getInsets(519);
        NullChecks.checkExpression(edgeInsets, "getInsets(...)");
        view.setPadding(edgeInsets.left, view.getPaddingTop(), edgeInsets.right, view.getPaddingBottom());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // The bottom inset becomes a margin only when the layout params support margins.
        if (marginLayoutParams != null) {
            marginLayoutParams.bottomMargin = edgeInsets.bottom;
        }
        // The top inset pads the first child reached through E.x, if there is one.
        View childAt = ((DrawerLayoutBinding) this.activity.getBinding()).navigationView.E.x.getChildAt(0);
        if (childAt != null) {
            childAt.setPadding(childAt.getPaddingLeft(), edgeInsets.top, childAt.getPaddingRight(), childAt.getPaddingBottom());
        }
        // The insets are returned unchanged, so child views still receive them.
        return insets;
    }
}
