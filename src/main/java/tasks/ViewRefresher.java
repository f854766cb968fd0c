package tasks;

import android.view.View;
import android.view.Window;

import app.checkout2.DeliveryMethodDialog;

/**
 * Runs on the UI thread after DeliveryMethodDialog changes the visibility and margins of its
 * buttons. Kind 1 lays the dialog's views out again so the changes show.
 */
public final class ViewRefresher implements Runnable {
    public final DeliveryMethodDialog dialog;
    public final int kind;

    public ViewRefresher(DeliveryMethodDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            // As the address screen does once the brand is known (ViewUpdateTask kind 0): the CEP
            // field gets its mask and the saved CEP, and the find-markets button is enabled.
            views.binding.DeliveryMethodDialogBinding binding = dialog.binding;
            binding.cepEditText.addTextChangedListener(new com.redmadrobot.inputmask.MaskedTextChangedListener(
                    "[00000]-[000]", java.util.Collections.emptyList(),
                    com.redmadrobot.inputmask.helper.AffinityCalculationStrategy.WHOLE_STRING, binding.cepEditText));
            String cep = com.caltanor.core.singletons.ClientAddresss.Companion.getInstance().getCep();
            binding.cepEditText.setText(cep != null ? cep : "");
            binding.findMarketsButton.setEnabled(true);
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.requestLayout();
                decorView.invalidate();
            }
        }
    }
}
