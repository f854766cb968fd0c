/*
 * Validator configuration for the street field. The non-empty rule from StreetInputInit applies
 * only through a conditional built on IsDrivethruChecked for this fragment. The field's errors go
 * to AddressErrorHandler, which writes the first one on the street field and scrolls there.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;

public final class StreetInputHandler extends Lambda implements Function1 {
    public final CheckoutFormFragment fragment;

    public StreetInputHandler(CheckoutFormFragment checkoutFormFragment) {
        super(1);
        this.fragment = checkoutFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        InputField conditionalBuilder = (InputField) obj;
        Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$input");
        conditionalBuilder.conditional(new IsDrivethruChecked(this.fragment), StreetInputInit.INSTANCE);
        // The error handler is attached to the field itself, outside the conditional block.
        conditionalBuilder.onErrors(new AddressErrorHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
