package hosts;

import com.caltanor.core.model.Customer;

import cart.CartHost;

/**
 * The products screen (ProductsActivity) as its fragments see it: the cart total to redraw, the
 * exit prompt, and the customer update. Redrawing the cart is redrawing its total.
 */
public interface ProductsHostCallbacks extends CartHost {
    void refreshCartTotal();

    void confirmExit();

    void onCustomerUpdated(Customer customer);

    @Override
    default void refreshCart() {
        refreshCartTotal();
    }
}
