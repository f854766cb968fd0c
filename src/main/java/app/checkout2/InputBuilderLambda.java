/*
 * Configures the state input of a CheckoutFormFragment form. StateHintLambda's rules apply only
 * while DriveThruCheckLambda for the fragment returns true, and errors go to ErrorScrollLambda,
 * which marks stateEditText and scrolls to it.
 */
package app.checkout2;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.field.FormField;

public final class InputBuilderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CheckoutFormFragment fragment;

    public InputBuilderLambda(CheckoutFormFragment checkoutFormFragment) {
        super(1);
        this.fragment = checkoutFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FormField inputBuilder = (InputField) obj;
        ha.k_2.f(inputBuilder, "$this$input");
        CheckoutFormFragment checkoutFormFragment = this.fragment;
        // Both lambdas capture the same fragment, so the condition and the error display work on
        // one form.
        inputBuilder.conditional(new DriveThruCheckLambda(checkoutFormFragment), StateHintLambda.INSTANCE);
        inputBuilder.onErrors(new ErrorScrollLambda(checkoutFormFragment));
        return S9.q_2.a;
    }
}
