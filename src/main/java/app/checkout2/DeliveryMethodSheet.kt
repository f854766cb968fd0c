/*
 * Shows the delivery methods for one market in a tall bottom sheet list, with a close button.
 * Callers set methods, market and onMethodSelected before the dialog is created;
 * DeliveryMethodAdapter gets all three plus this sheet, so a selection reports both the method and
 * the sheet to the callback. FullHeightListener sizes the sheet on show, and onResume names the
 * screen from the first method.
 */
package app.checkout2

import com.caltanor.core.R
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.DeliveryMethodAdapter
import app.crm2.AnalyticsEvents
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltanor.core.model.DeliveryMethod
import com.caltanor.core.model.Market
import views.binding.DeliveryMethodBinding

class DeliveryMethodSheet : BottomSheetDialogFragment() {

    lateinit var binding: DeliveryMethodBinding
    /**
     * Read by onCreateDialog and onResume; an empty list gives an empty sheet logged under the
     * delivery-method screen name.
     */
    @JvmField
    var methods: List<DeliveryMethod> = emptyList()
    @JvmField
    var market: Market? = null
    @JvmField
    var onMethodSelected: ((DeliveryMethod, DeliveryMethodSheet) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.FullHeightBottomSheetDialog
    }

    override fun onResume() {
        super.onResume()

        // Only the first method decides the screen name: drive-thru first gives the pickup name,
        // anything else, or an empty list, gives the delivery-method name.
        val tag = methods.firstOrNull()

        AnalyticsEvents.logScreenView(requireActivity(), if (tag?.isDrivethru == true) "tela_loja_retirada" else "tela_metodo_entrega")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Expand the sheet to most of the screen once shown
        dialog.setOnShowListener(FullHeightListener(this))
        // Set up the view binding
        binding = DeliveryMethodBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        (binding.root.parent as View)
            .let { BottomSheetBehavior.from(it) }

        // The list is built only when both the callback and the market are set; otherwise the
        // sheet opens with just the close button working.
        onMethodSelected?.let { callback ->
            val m = this.market
            m?.let { marketNotNull ->
                // Set up RecyclerView
                val adapter = DeliveryMethodAdapter(methods, this, callback, marketNotNull)
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.adapter = adapter

            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        return dialog
    }

}
