/*
 * Supplies a Boolean that is true only while the cart is not in wholesale mode; one shared
 * instance is kept in instance.
 */
package app.checkout2;

import com.caltanor.core.singletons.Cart;

public final class CartNotEmptyLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final CartNotEmptyLambda instance = new CartNotEmptyLambda(0);

    @Override
    public final Object invoke() {
           boolean wh_sa= Cart.Companion.getInstance().isWholeSaleMode();

        return !wh_sa ;
    }

    public CartNotEmptyLambda(int i) {
        super(i);
    }
}
