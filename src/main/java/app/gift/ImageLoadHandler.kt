/*
 * Delivers messages on a given Looper, with behaviour picked by an integer mode fixed at
 * construction. In mode 0, messages with what 0 carry an ImageLoadTask whose key and bitmap are
 * handed to the task's listener. Every other mode and message falls back to the base Handler.
 */
package app.gift

import android.os.Handler
import android.os.Looper
import android.os.Message

open class ImageLoadHandler : Handler {

    val mode: Int

    constructor(looper: Looper, mode: Int) : super(looper) {
        this.mode = mode
    }

    constructor(looper: Looper, mode: Int, async: Boolean) : super(looper) {
        this.mode = mode
    }

    constructor(looper: Looper, callback: Handler.Callback, mode: Int) : super(looper, callback) {
        this.mode = mode
    }

    override fun dispatchMessage(msg: Message) {
        when (mode) {
            // Mode 4 goes through dispatchDirect, which itself calls the base dispatchMessage, so
            // routing ends up the same as in the other modes.
            4 -> dispatchDirect(msg)
            else -> super.dispatchMessage(msg)
        }
    }

    fun dispatchDirect(msg: Message) {
        super.dispatchMessage(msg)
    }

    override fun handleMessage(msg: Message) {
        when (mode) {
            0 -> {
                if (msg.what == 0) {
                    try {
                        val task = msg.obj as ImageLoadTask
                        val callback = task.listener
                        if (callback != null) {
                            // A null key or bitmap throws here; the catch below prints the
                            // exception and the listener is not called.
                            val key = task.key!!
                            val bitmap = task.bitmap!!
                            callback.onImageLoaded(key, bitmap)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> super.handleMessage(msg)
        }
    }
}
