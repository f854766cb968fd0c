/*
 * Shows a progress dialog with one line of text. onCreate binds the progress bar and text view,
 * then shows message, or a string resource when message is null. onStart sizes the window each
 * time the dialog starts. show() then sets a transparent window background.
 */
package app.checkout2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.fuel.retry.ScreenMetrics
import views.binding.LoadingDialogBinding
import androidx.viewbinding.ViewBindings as ViewLookup

class LoadingDialog(
    val activityContext: Context,
    val message: String?
) : Dialog(activityContext, 2132017599) {

    lateinit var binding: LoadingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, because a window feature must be requested before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Every view of the layout must be present; the first missing one is reported by name
        val view = layoutInflater.inflate(2131558714, null, false)
        var missingId = 2131362464
        // The ProgressBar is only checked for presence; the binding keeps just the root and the
        // text view.
        if (ViewLookup.findChildViewById(view, 2131362464) as ProgressBar? != null) {
            missingId = 2131363008
            val container = ViewLookup.findChildViewById(view, 2131363008) as TextView?
            if (container != null) {
                val root = view as ConstraintLayout
                binding = LoadingDialogBinding(root, container)
                setContentView(root)
                // Only a null message falls back to the resource string; an empty message is shown
                // as it is.
                val text = message ?: context.getString(2131952241)
                binding.container.text = text
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            setBackgroundDrawable(null)
            // The width is 70% of the screen width and the height wraps the content, so a 1080 px
            // wide screen gives 756 px; activityContext must be an Activity for this cast.
            val width = (ScreenMetrics.getScreenSize(activityContext as Activity).first * 0.7).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun show() {
        super.show()

        // super.show() runs onStart, so this transparent drawable replaces the null background set
        // there.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
