package app.listeners;

import android.view.View;

import app.checkout2.SeeMoreBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Second button of the related-products sheet shown before checkout (SeeMoreBottomSheet, kind 2):
 * the products chosen are already in the cart, so it closes the sheet and the checkout goes on
 * through the sheet's onDismiss, as with the first button.
 */
public final class DialogClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SeeMoreBottomSheet sheet = (SeeMoreBottomSheet) this.target;
        sheet.dismiss();
        Function0<Unit> onDismiss = sheet.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}
