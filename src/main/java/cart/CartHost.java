package cart;

/**
 * A screen hosting the product lists (ProductFragmentBase) that shows the cart: told to redraw its
 * cart after a product was added or removed.
 */
public interface CartHost {
    void refreshCart();
}
