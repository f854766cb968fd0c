package listeners;

import android.util.Patterns;
import android.view.View;

import app.checkout2.ActionDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Confirm button of the e-mail input of an ActionDialog (kind 2): a well-formed address goes to
 * the dialog's onSelected and closes it; any other text is marked on the field.
 */
public final class EmailConfirmListener implements View.OnClickListener {
    public final ActionDialog dialog;
    public final int kind;

    public EmailConfirmListener(ActionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String email = this.dialog.binding.inputDialogEditText.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            this.dialog.binding.inputDialogEditText.setError("Email inválido");
            return;
        }
        Function1<String, Unit> onSelected = this.dialog.onSelected;
        if (onSelected != null) {
            onSelected.invoke(email);
        }
        this.dialog.dismiss();
    }
}
