package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Text-change action of a customer sheet field: any edit re-checks the submit button.
 */
public final class NameFieldListener extends Lambda implements Function1 {
    public final InformationSheet sheet;
    public final int kind;

    public NameFieldListener(InformationSheet sheet, int kind) {
        super(1);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        this.sheet.updateSubmitButton();
        return Unit.INSTANCE;
    }
}
