// Stand-in for appcompat's AlertDialog.Builder as the code reaches it, through its parameters: create
// hands them on to the real androidx AlertDialog.Builder.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import alerts.DialogParams;

public final class DialogBuilder {
    public final Object params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public AlertDialog create() {
        DialogParams p = (DialogParams) params;
        return new AlertDialog.Builder(p.context)
                .setTitle(p.title)
                .setMessage(p.message)
                .setCancelable(p.cancelable)
                .setPositiveButton(p.positiveText, p.positiveListener)
                .setNegativeButton(p.negativeText, p.negativeListener)
                .setNeutralButton(p.neutralText, p.neutralListener)
                .create();
    }
}
