package app.customer;

import fields.ConditionalBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rules.ValidationRule;
import validation.EmailValidator;

public final class EmailFieldConfig extends Lambda implements Function1 {
    public static final EmailFieldConfig INSTANCE = new EmailFieldConfig(1);

    public EmailFieldConfig(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ConditionalBuilder input = (ConditionalBuilder) obj;
        Intrinsics.f(input, "$this$input");
        input.getHint().hint = "Digite seu e-mail";
        // Each configured field gets a new validator instance, so setting the message below
        // affects no other field.
        ValidationRule rule = new EmailValidator();
        input.addRule(rule);
        rule.message = "O e-mail não é válido";
        return Unit.INSTANCE;
    }
}
