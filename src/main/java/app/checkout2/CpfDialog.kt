/*
 * A modal dialog that collects a masked document number and, on confirm, passes it to a callback,
 * always tagged as a physical person. The mask watcher is created in onCreate and read by the
 * confirm button, so both buttons work only once the dialog has been created. The dialog also
 * sizes its window in onCreate and clears the window background on each show.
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
import com.redmadrobot.inputmask.MaskedTextChangedListener as DocumentMaskWatcher
import app.ui.components.DimensionUtils
import com.caltanor.core.enums.PersonType
import views.binding.CpfDialogBinding

class CpfDialog(
        activityContext: Context,
        private val onConfirm: (cpf: String, personType: PersonType) -> Unit
                         ) : Dialog(activityContext) {
    private val context = activityContext
    private lateinit var binding: CpfDialogBinding
    private lateinit var cpfTextWatcher: DocumentMaskWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CpfDialogBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.rootLayout)

        // The mask groups the typed digits with fixed dots, a slash and a dash; extractedValue
        // later returns the input without those fixed characters.
        cpfTextWatcher = DocumentMaskWatcher("[00].[000].[000]/[0000]-[00]", binding.documentEditText)
        binding.documentEditText.addTextChangedListener(cpfTextWatcher)
        binding.documentEditText.onFocusChangeListener = cpfTextWatcher
        setCancelable(false)
        binding.negativeButton.setOnClickListener {
            dismiss()
        }
        binding.positiveButton.setOnClickListener {
            onConfirm(cpfTextWatcher.extractedValue, PersonType.PHYSICAL)

            dismiss()
        }
        binding.documentEditText.requestFocus()

        // The cast throws if the dialog was built with a non-Activity context.
        val size = ScreenMetrics.getScreenSize(context as Activity)
        window?.setLayout((size.first * 0.9).toInt(), DimensionUtils.dpToPx(context, 230))
    }


    override fun show() {
        super.show()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
