package app.crm2;

import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.products.model.Product;

/**
 * AnalyticsEvents under the name the search screen uses: the AppsFlyer key and the add-to-cart
 * event are AnalyticsEvents'.
 */
public final class TrackingBase {
    public static final String appsFlyerDevKey = AnalyticsEvents.appsFlyerDevKey;

    public static void logAddToCart(FragmentActivity activity, Product product) {
        AnalyticsEvents.logAddToCart(activity, product);
    }
}
