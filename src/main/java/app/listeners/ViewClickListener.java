package app.listeners;

import android.view.View;

import app.checkout2.LoadingDialog2;
import app.checkout2.PaymentSheetFragment;

/**
 * Click listener of two checkout views; kind picks the target's type: 1 the button of the
 * markets dialog (LoadingDialog2), 2 the plain button of the change-for-cash sheet
 * (PaymentSheetFragment, whose confirm action is the compose button). Both close their dialog.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((LoadingDialog2) this.target).dismiss();
                return;
            default:
                ((PaymentSheetFragment) this.target).dismiss();
                return;
        }
    }
}
