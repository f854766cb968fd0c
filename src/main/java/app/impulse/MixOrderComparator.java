/*
 * Comparator with two modes picked by the constructor argument: 0 orders mixes by their thumb
 * product's description, and any other value orders int arrays by their first element.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class MixOrderComparator implements Comparator {
    public final int comparatorType;

    public MixOrderComparator(int i2) {
        this.comparatorType = i2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (comparatorType) {
            case 0:
                Product thumbProduct = ((Mix) obj).getThumbProduct();
                String description = thumbProduct != null ? thumbProduct.getDescription() : null;
                Product thumbProduct2 = ((Mix) obj2).getThumbProduct();
                // Ascending; compareValues puts a null description, or a missing thumb product,
                // before any string.
                return ComparisonsKt.compareValues(description, thumbProduct2 != null ? thumbProduct2.getDescription() : null);
            default:
                // Subtraction: [3] against [5] gives -2; the sign is right while the difference
                // stays within int range.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
        }
    }
}
