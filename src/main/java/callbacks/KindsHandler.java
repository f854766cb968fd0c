package callbacks;

import app.products.callbacks.SuggestionListUpdater;
import com.caltanor.core.products.activities.ProductsSearchActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Observer of the medicine kinds of the search screen: the kinds row is filled or redrawn. */
public final class KindsHandler extends Lambda implements Function1 {
    public final ProductsSearchActivity activity;

    public KindsHandler(ProductsSearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        return new SuggestionListUpdater(activity).invoke(value);
    }
}
