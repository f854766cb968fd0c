package listeners;

import cart.CartHost;

/**
 * The new home (ProductsActivityV2) as its fragments see it: the cart badge to redraw and the exit
 * prompt. Redrawing the cart is redrawing its badge.
 */
public interface ProductsActivityCallbacks extends CartHost {
    void onCartChanged();

    void confirmExit();

    @Override
    default void refreshCart() {
        onCartChanged();
    }
}
