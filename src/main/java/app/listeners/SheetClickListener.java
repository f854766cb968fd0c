package app.listeners;

import android.view.View;

import app.checkout2.SeeMoreBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * First button of the related-products sheet shown before checkout (SeeMoreBottomSheet, kind 3):
 * closes the sheet and lets the checkout go on through the sheet's onDismiss.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SheetClickListener(Object target, int kind) {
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
