package callbacks;

import app.products.callbacks.SuggestionVisibilityToggle;
import com.caltanor.core.products.activities.ProductsSearchActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Observer of the search loading state: the placeholder shows while a search runs. */
public final class LoadingHandler extends Lambda implements Function1 {
    public final ProductsSearchActivity activity;

    public LoadingHandler(ProductsSearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        return new SuggestionVisibilityToggle(activity).invoke(value);
    }
}
