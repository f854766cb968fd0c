package app.checkout2;

/**
 * Adds IdleStateCheck, built from enabledFlag and requiredFlag, with CvvHintConfig to the input,
 * and routes its errors to ErrorDisplayHandler2. The constructor takes onError first, then
 * enabled, then required.
 */
public final class InputFieldConfigurator extends ha.l_2 implements ga.l_2 {
    public final boolean enabledFlag;
    public final boolean requiredFlag;
    public final FieldErrorHandler onError;

    @Override
    public final Object invoke(Object inputArg) {
        E2.d_2 input = (F2.c_2) inputArg;
        ha.k_2.f(input, "$this$input");
        input.b(new IdleStateCheck(this.enabledFlag, this.requiredFlag), CvvHintConfig.INSTANCE);
        input.e = new ErrorDisplayHandler2(this.onError);
        return S9.q_2.a;
    }

    public InputFieldConfigurator(FieldErrorHandler onError, boolean enabled, boolean required) {
        super(1);
        this.enabledFlag = enabled;
        this.requiredFlag = required;
        this.onError = onError;
    }
}
