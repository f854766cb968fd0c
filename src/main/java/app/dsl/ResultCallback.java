package app.dsl;

import app.checkout2.InformationSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What the customer sheet does once the customer is saved (kind 1): runs onConfirm, when set, and
 * closes the sheet.
 */
public final class ResultCallback extends Lambda implements Function0 {
    public final InformationSheet sheet;
    public final int kind;

    public ResultCallback(InformationSheet sheet, int kind) {
        super(0);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> onConfirm = sheet.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        sheet.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
