package app.customer;

import android.widget.EditText;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Rules of the name field of the customer form (FormSetupLambda kind 0): not empty, and at least a
 * first and a last name, as CustomerEditDialog asks.
 */
public final class NameInputConfigurer extends Lambda implements Function1 {
    public static final NameInputConfigurer INSTANCE = new NameInputConfigurer(1);

    public NameInputConfigurer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField input = (InputField) obj;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite seu nome");
        input.assertThat("Insira nome e sobrenome", new NameWordsRule());
        return Unit.INSTANCE;
    }

    /** At least two words once the surrounding spaces are trimmed. */
    static final class NameWordsRule extends Lambda implements Function1 {
        NameWordsRule() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            String text = StringsKt.trim((CharSequence) ((EditText) obj).getText().toString()).toString();
            return Boolean.valueOf(text.split("\\s+").length >= 2);
        }
    }
}
