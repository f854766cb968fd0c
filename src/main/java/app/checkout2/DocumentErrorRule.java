/*
 * Validation rule applied to an input field builder that adds an assertion with a Portuguese
 * invalid-document message, with DocumentValidator deciding whether the text is a valid CPF or
 * CNPJ.
 */
package app.checkout2;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DocumentErrorRule extends Lambda implements Function1 {
    public static final DocumentErrorRule INSTANCE = new DocumentErrorRule(1);
    /** INSTANCE under the name ProductsSearchHandler reads. */
    public static final DocumentErrorRule instance = INSTANCE;

    @Override
    public final Object invoke(Object arg) {
        InputField builder = (InputField) arg;
        builder.assertThat("Esse Documento não é válido", DocumentValidator.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Arity for the Kotlin Lambda base; INSTANCE passes 1 for the single builder argument.
     */
    public DocumentErrorRule(int arity) {
        super(arity);
    }
}
