package app.checkout2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on the customer sheet's close button (kind 1): runs onCancel, when set, and closes the
 * sheet.
 */
public final class ConfirmClickHandler implements View.OnClickListener {
    public final InformationSheet sheet;
    public final int kind;

    public ConfirmClickHandler(InformationSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> onCancel = sheet.onCancel;
        if (onCancel != null) {
            onCancel.invoke();
        }
        sheet.dismiss();
    }
}
