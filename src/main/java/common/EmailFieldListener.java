/*
 * Supplies the validation rule for one input field of a payment bottom-sheet form. When invoked
 * with the field's InputField builder, it requires the field to be non-empty and sets the
 * description shown when it is left empty.
 */
package common;

import app.checkout2.PaymentTypeBottomSheet;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Rules of the PicPay form's telephone field (kind 5): it must be filled in. */
public final class EmailFieldListener extends Lambda implements Function1 {
    public final PaymentTypeBottomSheet sheet;
    public final int kind;

    public EmailFieldListener(PaymentTypeBottomSheet sheet, int kind) {
        super(1);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        InputField builder = (InputField) value;
        // A null receiver throws Kotlin's null-parameter exception before any rule is added.
        Intrinsics.checkNotNullParameter(builder, "$this$input");
        builder.isNotEmpty().description("Digite seu telefone");
        return Unit.INSTANCE;
    }
}
