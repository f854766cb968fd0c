package app.ui.handlers;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Field rules of the address sheet's form, by kind (the sheet is the target). Kind 2: the reference
 * spot, required like the sheet's submit check asks (AddressBottomSheet enables submitting only with
 * a reference).
 */
public final class EmailFieldListener extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public EmailFieldListener(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        InputField builder = (InputField) value;
        Intrinsics.checkNotNullParameter(builder, "$this$input");
        builder.getView().setHint("Digite um ponto de referência");
        builder.isNotEmpty().description("Digite um ponto de referência");
        return Unit.INSTANCE;
    }
}
