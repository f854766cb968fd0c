/*
 * Configures an input field for the form validator. The rules from CvvHintConfig are checked only
 * while IdleStateCheck, built from the two stored flags, allows it. Errors are passed to
 * ErrorDisplayHandler2 together with the stored FieldErrorHandler.
 */
package app.checkout2;

public final class InputFieldConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Both flags are fixed at construction, and a new IdleStateCheck is built from them on each
     * invoke.
     */
    public final boolean enabledFlag;
    public final boolean requiredFlag;
    public final FieldErrorHandler onError;

    @Override
    public final Object invoke(Object inputArg) {
        com.afollestad.vvalidator.field.FormField input = (com.afollestad.vvalidator.field.input.InputField) inputArg;
        ha.k_2.f(input, "$this$input");
        input.conditional(new IdleStateCheck(this.enabledFlag, this.requiredFlag), CvvHintConfig.INSTANCE);
        input.onErrors(new ErrorDisplayHandler2(this.onError));
        return S9.q_2.a;
    }

    public InputFieldConfigurator(FieldErrorHandler onError, boolean enabled, boolean required) {
        super(1);
        this.enabledFlag = enabled;
        this.requiredFlag = required;
        this.onError = onError;
    }

    /** The form itself, as CheckoutFormFragment passes it: its errors go to its FieldErrorHandler. */
    public InputFieldConfigurator(CheckoutFormFragment fragment, boolean enabled, boolean required) {
        this(new FieldErrorHandler(fragment), enabled, required);
    }
}
