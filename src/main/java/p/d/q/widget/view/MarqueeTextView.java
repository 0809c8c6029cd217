/*
 * Text view whose text can keep scrolling as a marquee while other views hold input focus; only
 * isFocused differs from AppCompatTextView.
 */
package p.d.q.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Always reports focus so the marquee keeps running.
    @Override
    public final boolean isFocused() {
        return true;
    }
}
