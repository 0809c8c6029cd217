// Stand-in for a library-internal activity whose options menu is rebuilt later.
package ui;

import android.app.Activity;

public class HostActivity extends Activity {
}
