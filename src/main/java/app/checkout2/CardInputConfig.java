/*
 * Configures a vvalidator input field. Rules from ExpiryDateValidationRule apply only while the
 * condition built from both flags holds, and the field's errors go to an ErrorDisplayHandler bound
 * to the fragment.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardInputConfig extends Lambda implements Function1 {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final CheckoutFormFragment fragment;

    public CardInputConfig(CheckoutFormFragment fragment, boolean primaryFlag, boolean secondaryFlag) {
        super(1);
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver) {
        com.afollestad.vvalidator.field.FormField field = (com.afollestad.vvalidator.field.input.InputField) receiver;
        Intrinsics.checkNotNullParameter(field, "$this$input");
        // The rule block is attached conditionally, so it is evaluated only while the
        // NeitherFlagLambda condition returns true.
        field.conditional(new NeitherFlagLambda(this.primaryFlag, this.secondaryFlag), ExpiryDateValidationRule.instance);
        field.onErrors(new ErrorDisplayHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
