/*
 * Configures an input of the payment form sheet. HouseNumberRule applies only when the
 * DriveThruSupplier condition holds, and errors go to FieldErrorsLambda, which writes the first
 * one onto the number input.
 */
package app.checkout2;

public final class InputConfigLambda2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentFormSheet this$0;

    public InputConfigLambda2(PaymentFormSheet checkoutFragment) {
        super(1);
        this.this$0 = checkoutFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        com.afollestad.vvalidator.field.FormField input = (com.afollestad.vvalidator.field.input.InputField) p0;
        ha.k_2.f(input, "$this$input");
        input.conditional(new DriveThruSupplier(this.this$0), HouseNumberRule.instance);
        input.onErrors(new FieldErrorsLambda(this.this$0));
        return S9.q_2.a;
    }
}
