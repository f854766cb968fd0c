/*
 * Supplies the rules for an input field as a one-argument Kotlin function: given the field, it
 * adds a not-empty check and an e-mail-format check, each with the message shown when it fails,
 * and returns Unit.
 */
package listeners;

import app.checkout2.PaymentTypeBottomSheet;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Rules of the PicPay form's e-mail field (kind 2): filled in, and a valid address. */
public final class EmailListener extends Lambda implements Function1 {
    public final PaymentTypeBottomSheet sheet;
    public final int kind;

    public EmailListener(PaymentTypeBottomSheet sheet, int kind) {
        super(1);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // A non-InputField argument fails this cast before any rule is added; a null one fails the
        // next check.
        InputField builder = (InputField) value;
        Intrinsics.checkNotNullParameter(builder, "$this$input");
        builder.isNotEmpty().description("Digite seu e-mail");
        builder.isEmail().description("E-mail inv\u00e1lido");
        return Unit.INSTANCE;
    }
}
