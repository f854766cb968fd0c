package app.checkout2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Tentar novamente" of an ActionDialog (kind 1): the dialog closes and its primary action (the
 * retry) runs.
 */
public final class DialogRetryListener implements View.OnClickListener {
    public final ActionDialog dialog;
    public final int kind;

    public DialogRetryListener(ActionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Function0<Unit> onPrimaryAction = this.dialog.onPrimaryAction;
        if (onPrimaryAction != null) {
            onPrimaryAction.invoke();
        }
    }
}
