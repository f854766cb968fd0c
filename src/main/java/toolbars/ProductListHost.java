package toolbars;

import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import screens.ContentBinding;

/**
 * View binding of the top bar of the products screen (ProductsActivity): the toolbar, the ordering
 * menu button and the content binding the bar holds.
 */
public final class ProductListHost {
    public final ContentBinding content;
    public final ImageButton orderingMenuButton;
    public final Toolbar toolbar;

    public ProductListHost(ContentBinding content, ImageButton orderingMenuButton, Toolbar toolbar) {
        this.content = content;
        this.orderingMenuButton = orderingMenuButton;
        this.toolbar = toolbar;
    }
}
