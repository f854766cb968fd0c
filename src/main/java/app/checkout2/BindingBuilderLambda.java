package app.checkout2;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the card holder name in PaymentFormSheet: the name PaymentFormSheet uses for the first
 * commit's CardNameInputSetup, which sets them (required, a full name as printed on the card; the
 * first error is shown on the name layout, which is scrolled into view).
 */
public final class BindingBuilderLambda extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final PaymentFormSheet sheet;

    public BindingBuilderLambda(PaymentFormSheet paymentFormSheet) {
        super(1);
        this.sheet = paymentFormSheet;
    }

    @Override
    public final Unit invoke(InputField field) {
        return new CardNameInputSetup(this.sheet).invoke(field);
    }
}
