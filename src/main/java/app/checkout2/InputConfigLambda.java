/*
 * Configures one validated input field of the payment form sheet. The rules built by
 * BirthDateErrorConfig apply only while the TextNotEmptyCheck condition over this sheet returns
 * true, and validation errors on the field are handed to a FieldErrorScroller bound to the same
 * sheet.
 */
package app.checkout2;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.field.FormField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputConfigLambda extends Lambda implements Function1 {
    public final PaymentFormSheet this$0;

    public InputConfigLambda(PaymentFormSheet checkoutFragment) {
        super(1);
        this.this$0 = checkoutFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FormField inputs = (InputField) obj;
        Intrinsics.checkNotNullParameter(inputs, "$this$input");
        inputs.conditional(new TextNotEmptyCheck(this.this$0), BirthDateErrorConfig.instance);
        inputs.onErrors(new FieldErrorScroller(this.this$0));
        return Unit.INSTANCE;
    }
}
