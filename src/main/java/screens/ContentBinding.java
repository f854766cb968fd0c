package screens;

import android.widget.Button;

/**
 * View binding of the content part of the products screen (ProductsActivity): the cart button that
 * shows the cart total and takes the products dropped on it.
 */
public final class ContentBinding {
    public final Button cartButton;

    public ContentBinding(Button cartButton) {
        this.cartButton = cartButton;
    }
}
