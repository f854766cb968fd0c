package app.checkout2;

import com.caltanor.core.singletons.Cart;

public final class CartNotEmptyLambda extends ha.l_2 implements ga.a_2 {
    public static final CartNotEmptyLambda instance = new CartNotEmptyLambda(0);

    @Override
    public final Object invoke() {
           boolean wh_sa= Cart.Companion.getInstance().isWholeSaleMode();

        // Returns true only when the cart is not in wholesale mode.
        return !wh_sa ;
    }

    public CartNotEmptyLambda(int i) {
        super(i);
    }
}
