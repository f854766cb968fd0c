/*
 * Comparator over Banner objects. Both arguments are cast to Banner, so passing any other type
 * throws ClassCastException.
 */
package app.catalog.ui;

import com.caltanor.core.orders.model.Banner;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Orders banners by their position.
public final class BannerPositionComparator2<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Banner) first).getPosition(), ((Banner) second).getPosition());
    }
}
