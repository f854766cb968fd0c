/*
 * Sets up the payment sheet's reference input for the form validator. The not-empty rule from
 * ReferenceHintConfigurator is checked only while the DriveThruCheck condition holds, and any
 * errors go to FieldErrorDisplayHandler to be shown on the sheet.
 */
package app.checkout2;

public final class FieldConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentFormSheet owner;

    @Override
    public final Object invoke(Object inputArg) {
        com.afollestad.vvalidator.field.FormField input = (com.afollestad.vvalidator.field.input.InputField) inputArg;
        ha.k_2.f(input, "$this$input");
        input.conditional(new DriveThruCheck(this.owner), ReferenceHintConfigurator.INSTANCE);
        input.onErrors(new FieldErrorDisplayHandler(this.owner));
        return S9.q_2.a;
    }

    public FieldConfigurator(PaymentFormSheet owner) {
        super(1);
        this.owner = owner;
    }
}
