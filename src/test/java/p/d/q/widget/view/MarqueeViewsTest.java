/*
 * Checks that a MarqueeButton and a MarqueeTextView, created with a null attribute set and never
 * given focus, both answer true to isFocused.
 */
package p.d.q.widget.view;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MarqueeViewsTest {
    @Test
    public void unfocusedMarqueeViewsStillReportFocus() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(new MarqueeButton(app, null).isFocused() && new MarqueeTextView(app, null).isFocused());
    }
}
