/*
 * Sets up one validator input field for a PaymentFormSheet. The rules from CityHintSetter apply
 * only while DrivethruCheck3 returns true for the owner, and any resulting errors go to
 * FieldErrorHandler3, which marks the city layout.
 */
package app.checkout2;

public final class ErrorFieldConfigurer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.afollestad.vvalidator.field.input.InputField, kotlin.Unit> {
    public final PaymentFormSheet this$0;

    public ErrorFieldConfigurer(PaymentFormSheet owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public final kotlin.Unit invoke(com.afollestad.vvalidator.field.input.InputField conditionalBuilder) {
        com.afollestad.vvalidator.field.FormField input = conditionalBuilder;
        ha.k_2.f(input, "$this$input");
        PaymentFormSheet owner = this.this$0;
        input.conditional(new DrivethruCheck3(owner), CityHintSetter.INSTANCE);
        input.onErrors(new FieldErrorHandler3(owner));
        return S9.q_2.a;
    }
}
