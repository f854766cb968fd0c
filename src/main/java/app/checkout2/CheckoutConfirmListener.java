package app.checkout2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Confirm button of the cash change question (ActionDialog, kind 2): the typed amount goes to the
 * dialog's onInput, then the dialog closes.
 */
public final class CheckoutConfirmListener implements View.OnClickListener {
    public final ActionDialog dialog;
    public final int kind;

    public CheckoutConfirmListener(ActionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String amount = this.dialog.binding.inputDialogEditText.getText().toString();
        Function1<String, Unit> onInput = this.dialog.onInput;
        if (onInput != null) {
            onInput.invoke(amount);
        }
        this.dialog.dismiss();
    }
}
