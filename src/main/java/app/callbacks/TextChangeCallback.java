package app.callbacks;

import app.checkout2.PaymentSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Text-change callback (ViewHelpers.bindTextChanges), given the trimmed text. Kind 2: the change
 * amount of PaymentSheetFragment; the confirm button content follows the typed amount.
 */
public final class TextChangeCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final Object target;
    public final int kind;

    public TextChangeCallback(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(String text) {
        ((PaymentSheetFragment) this.target).updateButtonContent();
        return Unit.INSTANCE;
    }
}
