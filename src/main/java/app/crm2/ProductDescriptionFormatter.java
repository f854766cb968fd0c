/*
 * Maps a Product to the text of the product_legal string resource, formatted with the product's
 * description.
 */
package app.crm2;

import com.caltanor.core.R;
import com.caltanor.core.products.model.Product;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductDescriptionFormatter extends Lambda implements Function1 {
    public final AppCompatActivity activity;

    public ProductDescriptionFormatter(AppCompatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Product product = (Product) o;
        // A null description is passed to the formatter unchanged.
        String string = activity.getString(R.string.product_legal, product.getDescription());
        return string;
    }
}
