/*
 * Configures the CPF-or-CNPJ input. The field must be non-empty, and then three conditional rule
 * sets are attached, each applied only while its condition lambda returns true.
 */
package app.customer;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentInputConfig extends Lambda implements Function1 {
    public static final DocumentInputConfig INSTANCE = new DocumentInputConfig(1);

    public DocumentInputConfig(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField input = (InputField) obj;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite seu CPF OU CNPJ");
        // Each condition and rule pair is registered separately, and nothing here makes the three
        // conditions exclusive of one another.
        input.conditional(CpfOnlyCondition.INSTANCE, CpfErrorConfigurer.INSTANCE);
        input.conditional(CnpjOnlyCondition.INSTANCE, CnpjFieldRules.INSTANCE);
        input.conditional(DocumentFieldVisibility.INSTANCE, DocumentFieldRules.INSTANCE);
        return Unit.INSTANCE;
    }
}
