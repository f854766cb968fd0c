package callbacks;

import com.caltanor.core.activities.ProductDetailActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the cart accepted a typed amount on the new product detail screen (kind 2 is the
 * only one in use): the shown product is refreshed with its new amount.
 */
public final class CartCallback implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public CartCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        ((ProductDetailActivityV2) this.target).refreshProduct();
        return Unit.INSTANCE;
    }
}
