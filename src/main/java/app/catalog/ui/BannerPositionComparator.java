/*
 * Sorts Banner objects by ascending getPosition() through compareValues, which also puts a null
 * position before a non-null one.
 */
package app.catalog.ui;

import com.caltanor.core.orders.model.Banner;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class BannerPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Banner) t).getPosition(), ((Banner) t2).getPosition());
    }
}
