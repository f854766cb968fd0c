package customer;

import android.view.View;

import app.checkout2.ActionDialog;

/**
 * "Agora Não" of a confirmation ActionDialog (kind 2): the dialog only closes; the action stays
 * with the "Acessar" button.
 */
public final class DialogSecondaryActionListener implements View.OnClickListener {
    public final ActionDialog dialog;
    public final int kind;

    public DialogSecondaryActionListener(ActionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
