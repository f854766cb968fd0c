package app.cart

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.caltanor.core.model.OrderShowResponse

/**
 * The "copy" button of the Pix block on the new home (kind 2): the order's Pix code goes to the
 * clipboard. Without a code an empty text is copied; the toast is shown either way.
 */
class CartPixCopyClickListener(
    private val kind: Int,
    private val order: OrderShowResponse,
    private val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context = fragment.requireContext()
        val code = order.onlineBuy?.pixQrCode ?: ""
        ContextCompat.getSystemService(context, ClipboardManager::class.java)
            ?.setPrimaryClip(ClipData.newPlainText("label", code))
        Toast.makeText(context, "Código copiado para a área de transferência", Toast.LENGTH_LONG).show()
    }
}
