/*
 * Builds the rating dialog's window at 90% of the screen width and 75% of the screen height. It
 * fills in a fixed Portuguese hint, the order number and the brand logo, and wires its two
 * buttons.
 */
package app.checkout2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import app.fuel.retry.ScreenMetrics
import app.impulse.BrandSession
import com.bumptech.glide.Glide
import com.caltanor.core.CoreApplication
import views.binding.RatingDialogBinding

/**
 * Shows an order's number as the title. The submit button sends the rating (ActionClickListener
 * kind 0); on success ReviewSubmitCallback closes the dialog and runs onSubmit; the cancel button only closes it.
 */
class RatingDialog(
    activity: Activity,
    @JvmField val marketId: String,
    @JvmField val orderNumber: String,
    @JvmField val onSubmit: () -> Unit
) : Dialog(activity) {
    /**
     * Kept as the original Activity; onCreate casts it back to Activity to measure the screen.
     */
    @JvmField val context: Context = activity
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RatingDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RatingDialogBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.rootLayout)
        val size = ScreenMetrics.getScreenSize(context as Activity)
        window?.setLayout((size.first * 0.9).toInt(), (size.second * 0.75).toInt())
        binding.inputField.hint = "Deixe um comentário sobre a sua experiência..."
        binding.titleView.text = orderNumber
        binding.positiveButton.setOnClickListener(ActionClickListener(this, 0))
        binding.negativeButton.setOnClickListener { dismiss() }

        // The logo URL is null when no brand is set in BrandSession.
        Glide.with(CoreApplication.getInstance()).load(BrandSession.getBrand()?.logoUrl).into(binding.logoView)
    }

    override fun show() {
        super.show()
        // Cleared after super.show so the window's default background does not draw behind the
        // layout.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
