package app.checkout2;

/**
 * Adds DriveThruCheck for the owner with the reference prompt, and routes errors to
 * FieldErrorDisplayHandler.
 */
public final class FieldConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentFormSheet owner;

    @Override
    public final Object invoke(Object inputArg) {
        com.afollestad.vvalidator.field.FormField input = (com.afollestad.vvalidator.field.input.InputField) inputArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "$this$input");
        input.conditional(new DriveThruCheck(this.owner), ReferenceHintConfigurator.INSTANCE);
        input.onErrors(new FieldErrorDisplayHandler(this.owner));
        return kotlin.Unit.INSTANCE;
    }

    public FieldConfigurator(PaymentFormSheet owner) {
        super(1);
        this.owner = owner;
    }
}
