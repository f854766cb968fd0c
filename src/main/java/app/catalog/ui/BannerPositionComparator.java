package app.catalog.ui;

import com.caltanor.core.orders.model.Banner;

import java.util.Comparator;

/**
 * Both arguments are cast to Banner; any other element type throws ClassCastException.
 */
public final class BannerPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return G0.a_2.c(((Banner) t).getPosition(), ((Banner) t2).getPosition());
    }
}
