package app.checkout2;

import conditions.ConditionalBuilder;
import inputs.InputBuilder;

/**
 * Sets up the state input on the checkout form.
 */
public final class InputBuilderLambda extends ha.l_2 implements ga.l_2 {
    public final CheckoutFormFragment fragment;

    public InputBuilderLambda(CheckoutFormFragment checkoutFormFragment) {
        super(1);
        this.fragment = checkoutFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast relies on ConditionalBuilder being an InputBuilder. Another argument type
        // throws ClassCastException.
        InputBuilder inputBuilder = (ConditionalBuilder) obj;
        ha.k_2.f(inputBuilder, "$this$input");
        CheckoutFormFragment checkoutFormFragment = this.fragment;
        inputBuilder.conditional(new DriveThruCheckLambda(checkoutFormFragment), StateHintLambda.INSTANCE);
        // Assignment replaces any earlier onError handler, so only this scroll handler runs.
        inputBuilder.onError = new ErrorScrollLambda(checkoutFormFragment);
        return S9.q_2.a;
    }
}
