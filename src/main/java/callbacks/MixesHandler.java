package callbacks;

import app.products.callbacks.ProductsListUpdater;
import com.caltanor.core.products.activities.ProductsSearchActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Observer of the search results (mixes) of the search screen: the product list is filled or redrawn. */
public final class MixesHandler extends Lambda implements Function1 {
    public final ProductsSearchActivity activity;

    public MixesHandler(ProductsSearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        return new ProductsListUpdater(activity).invoke(value);
    }
}
