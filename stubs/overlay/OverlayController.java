// Stand-in for a library-internal overlay controller.
package overlay;

import android.view.View;

public class OverlayController {
    public void show(OverlayState state, View view, boolean animate) {
    }
}
