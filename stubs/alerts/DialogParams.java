// Stand-in for the parameters of appcompat's AlertDialog.Builder (AlertController.AlertParams, which
// appcompat keeps restricted): what the dialog shows and which listener each button calls.
package alerts;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
