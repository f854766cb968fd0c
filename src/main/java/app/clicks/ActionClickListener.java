package app.clicks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click on the close button of a payment sheet (kind 3, PaymentTypeBottomSheet2; the binding
 * names it confirmButton): closes the sheet, as InfoClickListener kind 2 does for the group sheet.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((DialogFragment) this.target).dismiss();
    }
}
