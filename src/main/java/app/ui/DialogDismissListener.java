/*
 * Cancels the given coroutine Job with no cause when the dialog is dismissed, so its work ends
 * with the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import kotlinx.coroutines.Job;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final Job task;

    public DialogDismissListener(Job cancellable) {
        this.task = cancellable;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.task.cancel(null);
    }
}
