package app.checkout2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cancel text of the cash change question (ActionDialog, kind 1): the dialog closes and its
 * secondary action, if any, runs.
 */
public final class CheckoutCancelListener implements View.OnClickListener {
    public final ActionDialog dialog;
    public final int kind;

    public CheckoutCancelListener(ActionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Function0<Unit> onSecondaryAction = this.dialog.onSecondaryAction;
        if (onSecondaryAction != null) {
            onSecondaryAction.invoke();
        }
    }
}
