/*
 * Zero-argument check that returns true when the shared Cart is not in wholesale mode; its single
 * shared instance is created with arity 0.
 */
package app.checkout2;

import com.caltanor.core.singletons.Cart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartNotEmptyCheck extends Lambda implements Function0 {
    public static final CartNotEmptyCheck instance = new CartNotEmptyCheck(0);

    public CartNotEmptyCheck(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return !Cart.Companion.getInstance().isWholeSaleMode();
    }
}
