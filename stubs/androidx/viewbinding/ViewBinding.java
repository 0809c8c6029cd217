// Stand-in for androidx.viewbinding's ViewBinding (the viewbinding artifact is not on Maven Central).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
