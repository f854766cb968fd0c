package app.products.callbacks;

import com.caltanor.core.products.activities.ProductsSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after a product from the search results was added to the cart: the name ProductsSearchHandler
 * uses for the first commit's RefreshAdapterAction, which does the work (the result rows are drawn
 * again and the search screen's cart button and badge show the new total).
 */
public final class CartAddCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ProductsSearchActivity activity;

    public CartAddCallback(ProductsSearchActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        return (Unit) new RefreshAdapterAction(this.activity).invoke();
    }
}
