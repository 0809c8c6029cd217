package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets listeners picked by kind. 1: pads the view's bottom by the system bars, so the end of a
 * list isn't drawn under the navigation bar.
 */
public final class BottomInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public BottomInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (kind == 1) {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        }
        return insets;
    }
}
