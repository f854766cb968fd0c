/*
 * Orders mixes by their thumb product's price, highest first.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class MixPriceComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments are swapped, so 20 sorts before 10, and mixes without a thumb product sort
        // after all priced ones.
        Product thumbProduct = ((Mix) obj2).getThumbProduct();
        Double valueOf = thumbProduct != null ? Double.valueOf(thumbProduct.getPrice()) : null;
        Product thumbProduct2 = ((Mix) obj).getThumbProduct();
        return ComparisonsKt.compareValues(valueOf, thumbProduct2 != null ? Double.valueOf(thumbProduct2.getPrice()) : null);
    }
}
