package app.catalog.ui;

import com.caltanor.core.orders.model.Banner;

import java.util.Comparator;

// Orders banners by their position.
public final class BannerPositionComparator2<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return G0.a_2.c(((Banner) first).getPosition(), ((Banner) second).getPosition());
    }
}
