package app.customer;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the CPF-only branch of the document field, the CPF counterpart of CnpjFieldRules: at
 * most 14 characters (11 digits and the mask's dots and dash), and valid check digits.
 */
public final class CpfErrorConfigurer extends Lambda implements Function1 {
    public static final CpfErrorConfigurer INSTANCE = new CpfErrorConfigurer(1);

    public CpfErrorConfigurer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField conditional = (InputField) obj;
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        conditional.length().atMost(14).description("O CPF deve conter 11 digitos");
        conditional.assertThat("Esse CPF não é válido", CpfValidatorRule.INSTANCE);
        return Unit.INSTANCE;
    }
}
