package app.messages

import android.app.Activity
import feedback.ToastHelper

/** Short messages shown to the user over a screen. */
object ActivityMessages {
    /** Shows the message as a toast, replacing the one on screen. */
    @JvmStatic
    fun send(activity: Activity, message: String) {
        ToastHelper.show(activity, message)
    }
}
