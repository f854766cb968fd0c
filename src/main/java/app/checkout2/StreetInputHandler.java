package app.checkout2;

import app.functions.Function1;
import app.lang.Unit;
import app.util.Intrinsics;
import app.util.Lambda;
import app.validation.input.ConditionalBuilder;

/**
 * Validates the street field under the IsDrivethruChecked condition, with StreetInputInit
 * supplying the message.
 */
public final class StreetInputHandler extends Lambda implements Function1 {
    public final CheckoutFormFragment fragment;

    public StreetInputHandler(CheckoutFormFragment checkoutFormFragment) {
        super(1);
        this.fragment = checkoutFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ConditionalBuilder conditionalBuilder = (ConditionalBuilder) obj;
        Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$input");
        // The condition and the message configuration are passed as a pair to the builder.
        conditionalBuilder.input(new IsDrivethruChecked(this.fragment), StreetInputInit.INSTANCE);
        // Errors go to AddressErrorHandler, which marks the street field and scrolls to it.
        conditionalBuilder.onError = new AddressErrorHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
