/*
 * A dialog that shows a string both as text and as a QR code image fetched from a remote chart
 * service. Its window is 90% of the screen width and 400dp tall.
 */
package app.checkout2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Window
import app.fuel.retry.ScreenMetrics
import app.ui.components.DimensionUtils
import com.bumptech.glide.Glide
import com.caltanor.core.CoreApplication
import views.binding.QrCodeBinding

class QrCodeDialog(activityContext: Context, private val content: String) : Dialog(activityContext) {
    private val context = activityContext
    private lateinit var binding: QrCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QrCodeBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.rootLayout)

        binding.contentText.text = this.content
        // Uri.encode escapes the content, so spaces, ampersands and other reserved characters do
        // not break the query string.
        val qrUrl = "https://chart.googleapis.com/chart?chs=300x300&cht=qr&chl=${Uri.encode(content)}"
        // Glide is bound to the application, so this load is not tied to the dialog's lifecycle.
        Glide.with(CoreApplication.getInstance()).load(qrUrl).into(binding.qrImage)

        val size = ScreenMetrics.getScreenSize(context as Activity)
        window?.setLayout((size.first * 0.9).toInt(), DimensionUtils.dpToPx(getContext(), 400))

    }

    override fun show() {
        super.show()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
