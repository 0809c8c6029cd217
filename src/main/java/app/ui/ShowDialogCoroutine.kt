/*
 * Starts the remove-ads purchase once MainActivity is initialized. If it already is, the purchase
 * starts at once. Otherwise a bottom-sheet wait dialog is shown while a background coroutine
 * checks the flag every 100 ms, and the purchase starts and the sheet closes when that check
 * returns true.
 */
package app.ui

import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import albedor.removewater.fixsound.speakerwatercleaner.MainActivity
import albedor.removewater.fixsound.speakerwatercleaner.R

internal class ShowDialogCoroutine(
    private val activity: MainActivity
) {

    suspend fun run(parentScope: CoroutineScope) {
        if (activity.isInitialized) {
            MainActivity.purchaseRemoveAds(activity)
            return
        }
        // Polls until the activity is initialized or the coroutine is no longer active.
        val flow = parentScope.async(Dispatchers.IO) {
            while (isActive && !activity.isInitialized) {
                delay(100L)
            }
            activity.isInitialized
        }
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(R.layout.sheet_purchase_wait)
        dialog.setOnDismissListener(DialogDismissListener(flow))
        dialog.show()
        // await suspends run until polling ends; a false result leaves the sheet open and skips
        // the purchase.
        if (flow.await()) {
            MainActivity.purchaseRemoveAds(activity)
            dialog.dismiss()
        }
    }
}
