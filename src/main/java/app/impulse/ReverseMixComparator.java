package app.impulse;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Type 0 matches MixOrderComparator's type 0 with the arguments swapped. Other types order Z4.b_2
 * values by a, then by b, ascending. For example, (1,5) comes before (2,0), and (1,3) before
 * (1,4).
 */
public final class ReverseMixComparator implements Comparator {
    public final int comparatorType;

    public ReverseMixComparator(int i2) {
        this.comparatorType = i2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (comparatorType) {
            case 0:
                Product thumbProduct = ((Mix) obj2).getThumbProduct();
                String description = thumbProduct != null ? thumbProduct.getDescription() : null;
                Product thumbProduct2 = ((Mix) obj).getThumbProduct();
                return ComparisonsKt.compareValues(description, thumbProduct2 != null ? thumbProduct2.getDescription() : null);
            default:
                Z4.b_2 gridPosition = (Z4.b_2) obj;
                Z4.b_2 gridPosition2 = (Z4.b_2) obj2;
                // Both positions are passed to q_2.j before their fields are read.
                com.google.android.gms.common.internal.q_2.j(gridPosition);
                com.google.android.gms.common.internal.q_2.j(gridPosition2);
                int i2 = gridPosition.a;
                int i3 = gridPosition2.a;
                if (i2 != i3) {
                    return i2 < i3 ? -1 : 1;
                }
                int i4 = gridPosition.b;
                int i5 = gridPosition2.b;
                if (i4 == i5) {
                    return 0;
                }
                return i4 < i5 ? -1 : 1;
        }
    }
}
