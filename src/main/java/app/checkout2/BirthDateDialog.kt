/*
 * Shows a birth-date entry dialog that cannot be cancelled. onCreate inflates the layout, checks
 * that each required child view exists, and builds BirthDateDialogBinding from them. It then masks
 * the text field as two digits, two digits and four digits separated by slashes. The subtitleText
 * button passes the dialog and the field text to onConfirm, and the dividerView button passes the
 * dialog to onCancel. Neither button closes the dialog itself, so the callbacks decide whether to
 * dismiss it. show() sets a transparent window background after super.show().
 */
package app.checkout2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import app.catalog.ui.BirthDateCallback
import app.catalog.ui.DialogDismissLambda
import app.fuel.retry.ScreenMetrics
import com.redmadrobot.inputmask.MaskedTextChangedListener as DocumentMaskWatcher
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy as MaskMode
import app.ui.components.DimensionUtils
import com.google.android.material.textfield.TextInputLayout
import androidx.viewbinding.ViewBindings as ViewLookup
import views.binding.BirthDateDialogBinding

class BirthDateDialog(
    activity: FragmentActivity,
    onConfirm: BirthDateCallback,
    onCancel: DialogDismissLambda
) : Dialog(activity) {

    /**
     * Assigned only in onCreate, after every view lookup succeeds; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BirthDateDialogBinding
    /**
     * Typed as Context but cast to Activity when the window is sized, so the dialog relies on
     * being built with the FragmentActivity passed in.
     */
    val activityContext: Context = activity
    @JvmField
    val onConfirm: (BirthDateDialog, String) -> Any? = onConfirm
    @JvmField
    val onCancel: (BirthDateDialog) -> Any? = onCancel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every view of the layout must be present; the first missing one is reported by name
        val view = layoutInflater.inflate(2131558445, null, false)
        // missingId is moved to each view's id just before its lookup, so if that lookup yields
        // null, the throw at the end names exactly that view.
        var missingId = 2131361943
        val birthDateEditText = ViewLookup.findChildViewById(view, 2131361943) as EditText?
        if (birthDateEditText != null) {
            missingId = 2131361945
            // The TextInputLayout, Guideline and TextView are only checked for presence; they are
            // not passed to the binding.
            if (ViewLookup.findChildViewById(view, 2131361945) as TextInputLayout? != null) {
                missingId = 2131361984
                val subtitleText = ViewLookup.findChildViewById(view, 2131361984) as Button?
                if (subtitleText != null) {
                    missingId = 2131362017
                    if (ViewLookup.findChildViewById(view, 2131362017) as Guideline? != null) {
                        missingId = 2131362617
                        val dividerView = ViewLookup.findChildViewById(view, 2131362617) as Button?
                        if (dividerView != null) {
                            missingId = 2131363008
                            if (ViewLookup.findChildViewById(view, 2131363008) as TextView? != null) {
                                binding = BirthDateDialogBinding(
                                    view as ConstraintLayout,
                                    birthDateEditText,
                                    subtitleText,
                                    dividerView
                                )
                                // Requested before setContentView, because a window feature must
                                // be requested before content is set.
                                requestWindowFeature(Window.FEATURE_NO_TITLE)
                                setContentView(binding.root)
                                // Back press and outside touches do nothing; the dialog only leads
                                // anywhere through the two button callbacks.
                                setCancelable(false)
                                // Uses WHOLE_STRING affinity with no extra formats. For example,
                                // the digits 01021990 are displayed as 01/02/1990, and onConfirm
                                // receives that masked text, slashes included.
                                binding.birthDateEditText.addTextChangedListener(
                                    DocumentMaskWatcher(
                                        "[00]/[00]/[0000]",
                                        emptyList(),
                                        MaskMode.WHOLE_STRING,
                                        binding.birthDateEditText
                                    )
                                )
                                binding.subtitleText.setOnClickListener {
                                    onConfirm(this, binding.birthDateEditText.text.toString())
                                }
                                binding.dividerView.setOnClickListener { onCancel(this) }
                                // The width is 90% of the first value of the ScreenMetrics pair,
                                // so a 1080 px wide screen gives 972 px. The height is a fixed 250
                                // dp converted to pixels.
                                val width = (ScreenMetrics.getScreenSize(activityContext as Activity).first * 0.9).toInt()
                                window?.setLayout(width, DimensionUtils.dpToPx(context, 250))
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun show() {
        super.show()

        // Set after super.show(), so it replaces the background the window had when it was first
        // shown.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
