/*
 * Condition lambda for a CheckoutFormFragment. It returns TRUE only when the binding's input holds
 * at least one character; null text counts as empty and gives FALSE.
 */
package app.checkout2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyTextCheck extends Lambda implements Function0 {
    public final CheckoutFormFragment owner;

    public NonEmptyTextCheck(CheckoutFormFragment checkoutFormFragment) {
        super(0);
        this.owner = checkoutFormFragment;
    }

    @Override
    public final Object invoke() {
        CharSequence text = this.owner.getBinding().input.getText();
        return Boolean.valueOf(text != null && text.length() > 0);
    }
}
