/*
 * A bottom sheet that shows message in a scroll view, with a close button and a confirm button.
 * onCreateDialog builds the content from the inflated layout and registers
 * SheetCancelableListener, which sizes and locks the sheet when it is shown. message must be set
 * before the dialog is created, because it is copied into the text view there. onConfirm is read
 * only when confirm is tapped; that tap runs it if it is set and then dismisses the sheet.
 */
package app.checkout2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.viewbinding.ViewBindings as ViewLookup
import views.binding.MessageSheetBinding

class MessageBottomSheetFragment : BottomSheetDialogFragment() {

    var activityContext: Context? = null
    @JvmField
    var onConfirm: (() -> Unit)? = null
    lateinit var binding: MessageSheetBinding
    var message: String = ""

    override fun getTheme() = 2132017164

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog created by the superclass is cast to BottomSheetDialog so the content and the
        // show listener can be attached to it.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Every view of the layout must be present; the first missing one is reported by name
        val view = layoutInflater.inflate(2131558697, null, false)
        // missingId follows each lookup, so the throw at the end names the first view that is
        // missing.
        var missingId = 2131361823
        val closeButton = ViewLookup.findChildViewById(view, 2131361823) as Button?
        if (closeButton != null) {
            missingId = 2131362752
            val messageText = ViewLookup.findChildViewById(view, 2131362752) as TextView?
            if (messageText != null) {
                missingId = 2131362795
                val confirmButton = ViewLookup.findChildViewById(view, 2131362795) as Button?
                if (confirmButton != null) {
                    missingId = 2131362836
                    val scrollView = ViewLookup.findChildViewById(view, 2131362836) as ScrollView?
                    if (scrollView != null) {
                        val root = view as LinearLayout
                        binding = MessageSheetBinding(root, closeButton, messageText, confirmButton, scrollView)
                        dialog.setContentView(root)
                        // The listener only takes effect when the dialog is shown, so the sizing
                        // and cancel lock happen after this method returns.
                        dialog.setOnShowListener(SheetCancelableListener(this))
                        BottomSheetBehavior.from(binding.root.parent as View)
                        binding.closeButton.setOnClickListener {
                            dismiss()
                        }
                        binding.messageText.text = message
                        binding.confirmButton.setOnClickListener {
                            onConfirm?.invoke()
                            dismiss()
                        }
                        // Runs on every scroll change in the view tree; when
                        // canScrollVertically(1) is false, the bottom of the text has been
                        // reached. Visibility is only ever set to VISIBLE here and never changed
                        // back.
                        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
                            if (!binding.scrollView.canScrollVertically(1)) {
                                binding.confirmButton.visibility = View.VISIBLE
                            }
                        }
                        return dialog
                    }
                }
            }
        }
        // Reached only when a lookup returned null; no dialog is returned in that case.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
