package app.checkout2;

/**
 * Sets up the state input on the checkout form (CheckoutFormFragment.setupFormValidation): the
 * same configuration as InputBuilderLambda, the hint paired with the drive-thru check and errors
 * shown on the state input.
 */
public final class StateInputSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CheckoutFormFragment fragment;

    public StateInputSetup(CheckoutFormFragment checkoutFormFragment) {
        super(1);
        this.fragment = checkoutFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return new InputBuilderLambda(this.fragment).invoke(obj);
    }
}
