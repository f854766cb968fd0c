package app.checkout2;

import forms.FormField;
import inputs.ConditionalBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the street field: it adds a conditional rule and sends validation errors to a handler
 * bound to the fragment.
 */
public final class InputConfigurator extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public InputConfigurator(CheckoutFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // arg must be a ConditionalBuilder, which is used through its FormField type.
        FormField field = (ConditionalBuilder) arg;
        CheckoutFragment fragment = this.fragment;
        field.addRule(new StreetInputCondition(fragment), StreetInputConfig.INSTANCE);
        field.onError = new FormErrorHandler(fragment);
        return Unit.INSTANCE;
    }
}
