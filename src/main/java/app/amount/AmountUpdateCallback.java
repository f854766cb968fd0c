package app.amount;

import com.caltanor.core.activities.ProductDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the cart accepted a typed amount on the product detail screen (kind 2 is the only one
 * in use): the pages and the cart total are redrawn with the new amount.
 */
public final class AmountUpdateCallback implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public AmountUpdateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        ((ProductDetailActivity) this.target).refreshCartInfo();
        return Unit.INSTANCE;
    }
}
