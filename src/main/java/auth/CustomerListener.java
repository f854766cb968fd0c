package auth;

/**
 * A screen showing the cart, told to redraw it when the cart changed.
 */
public interface CustomerListener {
    void refreshCart();
}
