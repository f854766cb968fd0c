/*
 * Sends the app's analytics events to Firebase Analytics, the Facebook app events logger and
 * AppsFlyer. Most log methods build a map of event parameters, always with "Plataforma" set to
 * "android", and pass it to one or more of the three send methods at the bottom, which convert the
 * map to a Bundle where the SDK needs one. Facebook sending depends on the facebook_app_id string
 * resource being non-empty, and AppsFlyer sending on the dev key read at class load, while
 * Firebase events are sent without any check. Events that carry an amount name BRL as their
 * currency.
 */
package app.crm2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.R;
import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;

import app.impulse.BrandSession;
import app.fuel.retry.RequestParamUtils;
import login2.AuthActivity;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;
import com.facebook.appevents.AppEventsLogger;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnalyticsEvents {
    /**
     * Read once, when the class is first loaded, from the core config singleton, so that config
     * must be set before any method here is used; an empty key makes logAppsFlyerEvent send
     * nothing.
     */
    public static final String appsFlyerDevKey;

    static {
        CaltanorCoreConfig config = ConfigSingleton.Companion.getInstance().config;
        ha.k_2.c(config);
        appsFlyerDevKey = config.getAppsFlyerDevKey();
    }

    public static void logSelectContent(String content, String contentType) {
        logFirebaseEvent("select_content", MapsKt.toMap(MapsKt.mutableMapOf(
                new Pair<>("Plataforma", "android"),
                new Pair<>("content", content),
                new Pair<>("content_type", contentType))));
    }

    /**
     * Example: ("Bebidas", null, "Cervejas") gives "Bebidas / Cervejas", and three nulls give an
     * empty content string; the event reuses select_content with content_type "category".
     */
    public static void logSelectCategory(String category, String subcategory1, String subcategory2) {
        // Joins the non-null parts with " / "
        String joined = CollectionsKt.joinToString(CollectionsKt.filterNotNull((Iterable) CollectionsKt.listOf(new String[]{category, subcategory1, subcategory2})),
                " / ", "", "", -1, "...", null);
        logFirebaseEvent("select_content", MapsKt.toMap(MapsKt.mutableMapOf(
                new Pair<>("Plataforma", "android"),
                new Pair<>("content", joined),
                new Pair<>("content_type", "category"))));
    }

    /**
     * screen_class is the text after the last dot of the activity's local class name, e.g.
     * "ui.checkout.CartActivity" gives "CartActivity"; a name without dots is kept whole, since
     * split always returns at least one part.
     */
    public static void logScreenView(Activity activity, String screenName) {
        String localClassName = activity.getLocalClassName();
        String screenClass = (String) CollectionsKt.last(StringsKt.split(localClassName, new String[]{"."}, false, 0));
        logFirebaseEvent("screen_view", MapsKt.toMap(MapsKt.mutableMapOf(
                new Pair<>("Plataforma", "android"),
                new Pair<>("screen_name", screenName),
                new Pair<>("screen_class", screenClass))));
    }

    /**
     * Sends add_to_cart to Firebase only; content falls back to "" when the product has no
     * description, price is the unit price and value is product.getTotalInCart().
     */
    public static void logAddToCart(FragmentActivity activity, Product product) {
        String localClassName = activity.getLocalClassName();
        String screenClass = (String) CollectionsKt.last(StringsKt.split(localClassName, new String[]{"."}, false, 0));
        int id = product.getId();
        double price = product.getPrice();
        String description = product.getDescription();
        logFirebaseEvent("add_to_cart", MapsKt.toMap(MapsKt.mutableMapOf(
                new Pair<>("Plataforma", "android"),
                new Pair<>("screen_class", screenClass),
                new Pair<>("content", description == null ? "" : description),
                new Pair<>("item_id", id),
                new Pair<>("currency", "BRL"),
                new Pair<>("price", price),
                new Pair<>("value", product.getTotalInCart()))));
    }

    /**
     * Reports one product view to all three SDKs with the same data under each one's key naming
     * (fb_, plain and af_ prefixes); the market name and the description fall back to "" when
     * missing.
     */
    public static void logProductView(AuthActivity activity, Product product) {
        Market market = BrandSession.getMarket();
        String str = "";
        String str2;
        if (market == null || (str2 = market.getName()) == null) {
            str2 = "";
        }
        int id = product.getId();
        double price = product.getPrice();
        String description = product.getDescription();
        if (description != null) {
            str = description;
        }
        Map hvalue = MapsKt.mapOf(
                new Pair<>("Mercado", str2),
                new Pair<>("Plataforma", "android"),
                new Pair<>("fb_content", str),
                new Pair<>("fb_currency", "BRL"),
                new Pair<>("fb_content_type", "product"),
                new Pair<>("fb_content_id", id));
        Map hvalue2 = MapsKt.mapOf(
                new Pair<>("Mercado", str2),
                new Pair<>("Plataforma", "android"),
                new Pair<>("content", str),
                new Pair<>("currency", "BRL"),
                new Pair<>("content_type", "product"),
                new Pair<>("item_id", id),
                new Pair<>("price", price));
        Map hvalue3 = MapsKt.mapOf(
                new Pair<>("Mercado", str2),
                new Pair<>("Plataforma", "android"),
                new Pair<>("af_content", str),
                new Pair<>("af_currency", "BRL"),
                new Pair<>("af_content_type", "product"),
                new Pair<>("af_content_id", id),
                new Pair<>("af_price", price));
        // The price is also passed as the value to sum, so logFacebookEvent takes its branch that
        // sends both a value and parameters.
        logFacebookEvent(activity, "fb_mobile_content_view", price, hvalue);
        logFirebaseEvent("select_content", hvalue2);
        logAppsFlyerEvent(activity, "af_content_view", hvalue3);
    }

    /**
     * Reads the total, payment type and order number from the CurrentOrder singleton, so it must
     * run while the finished order is still held there. antifraudStatus is dereferenced on every
     * call, so it must not be null.
     */
    public static void logPurchase(Context activity, AntifraudStatus antifraudStatus) {
        CurrentOrder.Companion currentOrder = CurrentOrder.Companion;
        double totalPrice = currentOrder.getInstance().getTotalPrice();
        PaymentType paymentType = currentOrder.getInstance().getPaymentType();
        String str = "";
        String name;
        if (paymentType == null || (name = paymentType.getName()) == null) {
            name = "";
        }

        Market market = BrandSession.getMarket();
        String mercado;
        if (market == null || (mercado = market.getName()) == null) {
            mercado = "";
        }

        String pedido = currentOrder.getInstance().getOrderNumber();
        if (pedido == null) {
            pedido = "";
        }
        // Sent here directly rather than through logFacebookEvent, which has no purchase call; the
        // step is skipped when the facebook_app_id resource is empty.
        String string = activity.getString(R.string.facebook_app_id);
        if (string.length() > 0) {
            AppEventsLogger helper = AppEventsLogger.newLogger(activity);
            String orderNumber = currentOrder.getInstance().getOrderNumber();
            String orderNumberOrEmpty = orderNumber != null ? orderNumber : str;
            Map value = MapsKt.mutableMapOf(
                    new Pair<>("Plataforma", "android"), new Pair<>("Mercado", mercado),
                    new Pair<>("FormaDePagamento", name), new Pair<>("Pedido", orderNumberOrEmpty),
                    new Pair<>("fb_currency", "BRL"));
            PaymentType paymentType2 = currentOrder.getInstance().getPaymentType();
            // Antifraude is added to the Facebook parameters only for online payments.
            if (paymentType2 != null && paymentType2.isOnlinePayment()) {
                value.put("Antifraude", antifraudStatus.getDisplayName());
            }
            // Building the BigDecimal from the string form keeps the printed decimal, e.g. 59.9
            // stays 59.9 instead of the binary double's long expansion.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(totalPrice));
            Currency instance = Currency.getInstance("BRL");
            Bundle bundle = RequestParamUtils.toBundle(value);
            helper.logPurchase(bigDecimal, instance, bundle);
        }
        // The Firebase map carries Antifraude for every payment type, while the AppsFlyer map
        // below gets it only for online payments.
        Map value2 = MapsKt.mutableMapOf(new Pair<>("Plataforma", "android"), new Pair<>("Mercado", mercado),
                new Pair<>("FormaDePagamento", name), new Pair<>("Pedido", pedido),
                new Pair<>("Antifraude", antifraudStatus.getDisplayName()),
                new Pair<>("currency", "BRL"), new Pair<>("value", totalPrice));

        Map mapOf = MapsKt.mutableMapOf(
                new Pair<>("af_revenue", totalPrice), new Pair<>("af_currency", "BRL"),
                new Pair<>("af_price", totalPrice),
                new Pair<>("Plataforma", "android"), new Pair<>("Mercado", mercado),
                new Pair<>("FormaDePagamento", name), new Pair<>("Pedido", pedido));

        // For online payments both maps carry Antifraude; in value2 this replaces the entry set
        // above with the same display name.
        PaymentType paymentType3 = currentOrder.getInstance().getPaymentType();
        if (paymentType3 != null && paymentType3.isOnlinePayment()) {
            mapOf.put("Antifraude", antifraudStatus.getDisplayName());
            value2.put("Antifraude", antifraudStatus.getDisplayName());
        }

        logAppsFlyerEvent(activity, "af_purchase", MapsKt.toMap(mapOf));
        logFirebaseEvent("purchase", MapsKt.toMap(value2));
    }

    /**
     * Sends nothing when the AppsFlyer dev key is empty; the parameter map is passed to the SDK as
     * is.
     */
    public static void logAppsFlyerEvent(Context context, String event, Map properties) {
        if (appsFlyerDevKey.length() > 0) {
            AppsFlyerLib.getInstance().logEvent(context, event, properties);
        }
    }

    /**
     * Picks one of four logger calls by which of valueToSum and properties are null, converting
     * properties to a Bundle only when present; nothing is sent when facebook_app_id is empty. A
     * new logger is created on each call.
     */
    public static void logFacebookEvent(Context context, String event, Double valueToSum, Map properties) {
        String string = context.getString(R.string.facebook_app_id);
        if (string.length() > 0) {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            Bundle orEmpty;
            if (valueToSum != null && properties != null) {
                orEmpty = RequestParamUtils.toBundle(properties);
                logger.logEvent(event, valueToSum, orEmpty);
            } else if (valueToSum != null && properties == null) {
                logger.logEvent(event, valueToSum);
            } else if (valueToSum == null && properties != null) {
                orEmpty = RequestParamUtils.toBundle(properties);
                logger.logEvent(event, orEmpty);
            } else {
                logger.logEvent(event);
            }
        }
    }

    /** Name of this analytics facade, read by the screens before logging. */
    public static final String tag = "AnalyticsEvents";

    /** logFirebaseEvent under the name the checkout screens call. */
    public static void logEvent(String event, Map params) {
        logFirebaseEvent(event, params);
    }

    /** logScreenView under the name the screens call. */
    public static void logScreen(Activity activity, String screenName) {
        logScreenView(activity, screenName);
    }

    /** logScreenView under the name the product suggestion screen calls. */
    public static void trackScreenView(Activity activity, String screenName) {
        logScreenView(activity, screenName);
    }

    /** The order's purchase events, reported with the antifraud analysis result (logPurchase). */
    public static void logAntifraudStatus(Context activity, AntifraudStatus antifraudStatus) {
        logPurchase(activity, antifraudStatus);
    }

    /**
     * Logs to the default Firebase Analytics instance after converting the map to a Bundle; there
     * is no check first, so the event is always sent.
     */
    public static void logFirebaseEvent(String event, Map params) {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(event, RequestParamUtils.toBundle(params));
    }
}
