/*
 * Adds one assertion to the document field that runs DocumentValidator, which picks CPF or CNPJ
 * validation by digit count. DocumentInputConfig attaches it only while DocumentFieldVisibility
 * returns true.
 */
package app.customer;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentFieldRules extends Lambda implements Function1 {
    public static final DocumentFieldRules INSTANCE = new DocumentFieldRules(1);

    public DocumentFieldRules(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField conditional = (InputField) obj;
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        conditional.assertThat("Esse Documento não é válido", DocumentValidator.INSTANCE);
        return Unit.INSTANCE;
    }
}
