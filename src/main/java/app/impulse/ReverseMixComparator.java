/*
 * Comparator that, in mode 0, orders mixes by thumb product description in reverse; in any other
 * mode every pair compares as equal.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ReverseMixComparator implements Comparator {
    public final int comparatorType;

    public ReverseMixComparator(int i2) {
        this.comparatorType = i2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (comparatorType) {
            case 0:
                // Arguments are swapped, so Z sorts before A, and a missing description sorts
                // after every present one.
                Product thumbProduct = ((Mix) obj2).getThumbProduct();
                String description = thumbProduct != null ? thumbProduct.getDescription() : null;
                Product thumbProduct2 = ((Mix) obj).getThumbProduct();
                return ComparisonsKt.compareValues(description, thumbProduct2 != null ? thumbProduct2.getDescription() : null);
            default:
                // Returning 0 for every pair leaves the input order of a stable sort unchanged.
                return 0;
        }
    }
}
