/*
 * Forwards each selected-kind value to a new MedicineKindSelectionHandler for the activity and
 * returns that handler's result as the observer's own.
 */
package callbacks;

import app.products.callbacks.MedicineKindSelectionHandler;
import com.caltanor.core.products.activities.ProductsSearchActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Observer of the selected medicine kind: the kinds row marks it. */
public final class SelectedKindHandler extends Lambda implements Function1 {
    public final ProductsSearchActivity activity;

    public SelectedKindHandler(ProductsSearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Nothing is kept between values; each call builds its handler afresh.
        return new MedicineKindSelectionHandler(activity).invoke(value);
    }
}
