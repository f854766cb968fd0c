/*
 * Configures one validator input field for a CheckoutFormFragment.
 * BirthDateErrorConfigurer.instance adds its rules only under the condition NonEmptyTextCheck
 * evaluates for the host, and every error list from validation is passed to FirstErrorHandler.
 */
package app.checkout2;

public final class InputFieldConfigurer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.afollestad.vvalidator.field.input.InputField, kotlin.Unit> {
    public final CheckoutFormFragment this$0;

    public InputFieldConfigurer(CheckoutFormFragment host) {
        super(1);
        this.this$0 = host;
    }

    @Override
    public final kotlin.Unit invoke(com.afollestad.vvalidator.field.input.InputField conditionalBuilder) {
        com.afollestad.vvalidator.field.FormField input = conditionalBuilder;
        ha.k_2.f(input, "$this$input");
        CheckoutFormFragment host = this.this$0;
        input.conditional(new NonEmptyTextCheck(host), BirthDateErrorConfigurer.instance);
        input.onErrors(new FirstErrorHandler(host));
        return S9.q_2.a;
    }
}
