/*
 * Keeps the shopping cart as a map from product id to a pair of product and amount, beside two
 * maps keyed by the same ids that hold each line's chosen preference and note and the origin it
 * was first added from. The static Companion hands out one cart instance. While an order is being
 * edited it hands out a separate in-memory cart instead. Otherwise it loads the cart lazily from
 * JSON in the app preferences, and saveCart writes it back after each change. Adding goes through
 * addProduct, which checks the delivery method, the item limits, stock and preference options and
 * then calls insertProduct to record the line and fire tracking, analytics and promotion lookups.
 * Amount changes go through checkAndSetProductAmount and then setProductAmount. The remaining
 * methods read the maps to build totals, JSON arrays and per-item maps for analytics and order
 * payloads, all in the cart's insertion order.
 */
package com.caltanor.core.singletons;

import app.crm2.AnalyticsEvents;
import app.crm2.CartChecker;

import androidx.appcompat.app.AlertDialog;

import api.ApiService;

import app.listeners.UniqueIdTabListener;

import app.checkout2.DeliveryMethodDialog;
import app.checkout2.PurchaseConfirmSheet;

import kotlin.ExceptionsKt;

import app.fuel.retry.RequestHandlersKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

import requests.RequestFactory;

import com.github.kittinunf.result.Result;

import login2.AuthActivity;

import services.AppServices;

import app.impulse.BrandSession;
import app.impulse.CartViewTracker;
import app.impulse.InputOrCartClickListener;
import app.impulse.PreferencesStore;

import app.storage.LocalStorage;

import app.toast.ToastHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog.Builder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.R;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.KindForPromotionCalculation;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.ItemPreferenceOptions;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.orders.model.OrderTypeToken;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Offer;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.products.model.PromotionTableRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class Cart {
    /**
     * Single Companion object whose synchronized getInstance and setInstance guard the static cart
     * fields below.
     */
    public static final Companion Companion = new Companion();
    /**
     * Cart returned by getInstance while editingOrder is non-null. It is created empty on first
     * use rather than read from storage, and saveCart writes the singleton, not this instance.
     */
    private static Cart editingInstance;
    /**
     * Order currently being edited, or null. While it is set, getInstance returns editingInstance,
     * addProduct skips the delivery-method check, and getMaxItems reads the limit from this order
     * before the delivery method. Companion.saveEditingOrder stores it under
     * CURRENT_EDITING_ORDER_V20.
     */
    private static Order editingOrder;

    /**
     * Rebuilds the whole cart from the mixes a server lookup returned, keeping each product's
     * current amount. Products absent from the mixes drop out, and a returned product not yet in
     * the cart appears with amount 0. Example: cart {5:(p,2), 7:(q,1)} and mixes holding only a
     * fresh p' give {5:(p',2)}. Origins and preferences are left as they are. renewPrices calls
     * this after a successful lookup.
     */
    public static final void refreshCartFromMixes(Cart this_, List mixes) {
        try {
            ArrayList arrayList = new ArrayList();
            for (Mix mix : (List<Mix>) mixes) {
                CollectionsKt.addAll(arrayList, mix.getProducts());
            }
            // Pre-sized to the flattened product count; collectionSizeOrDefault gives the real
            // size for a collection.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Product product : (ArrayList<Product>) arrayList) {
                // Amounts are read from the old map, which still holds every line because it is
                // only replaced after this loop.
                Pair<Product, Integer> pair = this_.cart.get(Integer.valueOf(product.getId()));
                int intValue = pair != null ? pair.getSecond().intValue() : 0;
                arrayList2.add(new Pair(Integer.valueOf(product.getId()), new Pair(product, Integer.valueOf(intValue))));
            }
            // toMap keeps the last pair when a product id repeats across mixes, and the resulting
            // map keeps the order of the mixes, not the previous cart order.
            this_.cart = MapsKt.toMutableMap(MapsKt.toMap(arrayList2));
            // Saved before the message is shown, so the stored cart already matches when the user
            // sees it.
            saveCart();
            Context a = CoreApplication.Companion.getContext();
            String string = "Seu carrinho est\u00e1 pronto, vamos \u00e0s compras!";
            Log.d("A", string);
            // Cancels the toast still held in ToastHolder before showing this one, and stores the
            // new toast there so the next message can cancel it instead of waiting behind it.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(a, string, 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        } catch (Exception e) {
            // On any failure the cart keeps its previous contents, and the same message is shown as
            // on success.
            Log.d("CART ERROR", ExceptionsKt.stackTraceToString(e));
            Context a2 = CoreApplication.Companion.getContext();
            String string2 = "Seu carrinho est\u00e1 pronto, vamos \u00e0s compras!";
            Log.d("A", string2);
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText2 = Toast.makeText(a2, string2, 1);
            ToastHolder.toast = makeText2;
            if (makeText2 != null) {
                makeText2.show();
            }
        }
    }

    /**
     * Persisted cart handed out when no order is being edited. It stays null until loadCart or
     * setInstance fills it, and saveCart serializes this field.
     */
    private static Cart singleton;
    /**
     * Product id to a pair of product snapshot and amount. Its insertion order sets the order of
     * every JSON array and item list built below. A new id goes to the end, and putting an
     * existing id keeps its place.
     */
    private Map<Integer, Pair<Product, Integer>> cart = new LinkedHashMap();
    /**
     * Product id to a pair of selected option text ("question: option", set by
     * selectPreferenceOption) and free note (set by setPreference). Either half may be null.
     */
    private Map<Integer, Pair<String, String>> preferences = new LinkedHashMap();
    /**
     * Handed to the PurchaseConfirmSheet that insertProduct may show.
     */
    private OrderItemOrigin origin;
    /**
     * Product id to the origin the product was first added with. Every writer checks for an
     * existing entry first, so later adds never replace it.
     */
    private Map<Integer, OrderItemOrigin> origins = new LinkedHashMap();
    /**
     * Serialized with the rest of the cart, so the flag survives a reload. isWholeSaleMode can
     * still report false when it is set.
     */
    private boolean wholeSaleMode;

    /**
     * Item limit: the editing order's limit if set, else the current delivery method's, else 0.
     * Callers read 0 as no limit.
     */
    public static int getMaxItems() {
        Order order = editingOrder;
        Integer maxItemsAmount = order != null ? order.getMaxItemsAmount() : null;
        if (maxItemsAmount == null) {
            DeliveryMethod deliveryMethod2 = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            maxItemsAmount = deliveryMethod2 != null ? deliveryMethod2.getMaxItemsAmount() : null;
            if (maxItemsAmount == null) {
                return 0;
            }
        }
        return maxItemsAmount.intValue();
    }

    /**
     * Distinct-line limit with the same lookup order as getMaxItems: the editing order's value
     * first, then the delivery method's distinct-items limit, else 0, which callers read as no
     * limit.
     */
    public static int getMaxDistinctItems() {
        Order order = editingOrder;
        Integer maxItemsAmount = order != null ? order.getMaxItemsAmount() : null;
        if (maxItemsAmount == null) {
            DeliveryMethod deliveryMethod2 = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            maxItemsAmount = deliveryMethod2 != null ? deliveryMethod2.getMaxDistinctItemsAmount() : null;
            if (maxItemsAmount == null) {
                return 0;
            }
        }
        return maxItemsAmount.intValue();
    }

    /**
     * Takes one unit off the product's line, and removes the line with its origin and preference
     * when the amount would fall below 1. Example: amount 3 becomes 2, and amount 1 removes the
     * line. A product not in the cart gives newAmount -1, so the removes run on absent keys and
     * change nothing. Every changing path clears CartChecker.cartCheckInProgress, and the cart is
     * saved in all cases.
     */
    public static void decrementProduct(Cart cart, Product product) {
        int id = product.getId();
        Pair<Product, Integer> pair = cart.cart.get(Integer.valueOf(id));
        int intValue = pair != null ? pair.getSecond().intValue() : 0;
        int newAmount = intValue - 1;
        if (newAmount < 1) {
            cart.cart.remove(Integer.valueOf(id));
            cart.origins.remove(Integer.valueOf(id));
            cart.preferences.remove(Integer.valueOf(id));
            CartChecker.cartCheckInProgress = false;
        } else if (intValue != 0) {
            CartChecker.cartCheckInProgress = false;
            // Stores the product passed in, so the line also takes that product's current data.
            cart.cart.put(Integer.valueOf(id), new Pair<>(product, Integer.valueOf(newAmount)));
        }
        saveCart();
    }

    /**
     * Writes the static singleton as JSON under CURRENT_CART_V201, whichever Cart instance was
     * changed, so changes to editingInstance are not written here. Failures are logged and
     * swallowed, leaving the previous stored JSON in place.
     */
    public static void saveCart() {
        try {
            PreferencesStore store = CoreApplication.Companion.getPreferences();
            GsonBuilder gsonBuilder = new GsonBuilder();
            // These builder options must match loadCart's, or a stored cart may not read back.
            gsonBuilder.enableComplexMapKeySerialization();
            // Lets a NaN or infinite double inside a product be written instead of making Gson
            // throw.
            gsonBuilder.serializeSpecialFloatingPointValues();
            Gson gson = gsonBuilder.create();
            store.putString("CURRENT_CART_V201", gson.toJson(singleton));
            Log.d("CART JSON", gson.toJson(singleton));
        } catch (Exception e) {
            Log.d("CART ERROR", ExceptionsKt.stackTraceToString(e));
            e.printStackTrace();
        }
    }

    /**
     * Returns a new list of the lines sorted by product description; the cart map's own order is
     * not changed.
     */
    public final List<Pair<Product, Integer>> getSortedCartItems() {
        return CollectionsKt.sortedWith(CollectionsKt.toList(this.cart.values()), new Comparator<Pair<Product, Integer>>() {
            @Override
            public int compare(Pair<Product, Integer> left, Pair<Product, Integer> right) {
                String second = "";
                String first = "";
                try {
                    // A description that cannot be read counts as "", so one bad product cannot
                    // break the sort.
                    first = left.getFirst().getDescription();
                } catch (Exception unused) {
                }
                try {
                    second = right.getFirst().getDescription();
                } catch (Exception unused) {
                }
                // compareValues puts a null description before any string, "" included.
                return ComparisonsKt.compareValues(first, second);
            }
        });
    }

    /**
     * The order being edited, or null.
     */
    public static Order getEditingOrder() {
        return editingOrder;
    }

    /**
     * Stores the order being edited (null ends editing), for Kotlin callers.
     */
    public static void saveEditingOrder(Order order) {
        Companion.saveEditingOrder(order);
    }

    /**
     * Instance form of addProduct without impulse recommendations, for Kotlin callers.
     */
    public final void addProduct(Product product, Context context, OrderItemOrigin orderItemOrigin, Function0<Unit> callback) {
        // Mask 0x30 sets both bits, 0x10 and 0x20, so addProduct treats both recommendation lists
        // as null.
        addProduct(this, product, context, orderItemOrigin, null, null, callback, 0x30);
    }

    /**
     * Instance form of addProduct, for Kotlin callers.
     */
    public final void addProduct(Product product, Context context, OrderItemOrigin orderItemOrigin, List impulseRecommendations, List impulseAdsRecommendations, Function0<Unit> callback) {
        addProduct(this, product, context, orderItemOrigin, impulseRecommendations, impulseAdsRecommendations, callback, 0);
    }

    /**
     * Adds one unit of product with no context, origin or callback (no delivery-method question).
     */
    public static void addProductToCart(Cart cart, Product product) {
        // With a null context, addProduct's delivery-method gate is skipped because it requires a
        // context. Limits, stock and the preference dialog are then checked without any toast or
        // dialog, and preference options cannot stop the add because the dialog also needs a
        // context.
        addProduct(cart, product, null, null, null, null, null, 0x30);
    }

    /**
     * The defaults form of addProduct under its synthetic name: mask bits 0x10 and 0x20 drop the
     * impulse recommendations, as addProduct itself reads them.
     */
    public static void addProduct$default(Cart cart, Product product, Context context, OrderItemOrigin orderItemOrigin, List list, List list2, Function0<Unit> callback, int mask) {
        addProduct(cart, product, context, orderItemOrigin, list, list2, callback, mask);
    }

    /**
     * The cart singleton, for Kotlin callers.
     */
    public static Cart getInstance() {
        return Companion.getInstance();
    }

    /**
     * Static access point for the cart instances. getInstance and setInstance lock on this object,
     * but loadCart, loadEditingOrder and saveEditingOrder are static and take no lock of their
     * own.
     */
    public static final class Companion {
        /** Replaces the cart singleton; null makes the next getInstance load the stored cart again. */
        public final synchronized void setInstance(Cart instance) {
            Cart.singleton = instance;
        }

        /**
         * Each call first tries to restore an editing order from storage. If one is set, the
         * editing cart is returned, created empty when missing. Otherwise the stored cart is
         * loaded once, when singleton is still null, and that same instance is returned on later
         * calls.
         */
        public final synchronized Cart getInstance() {
            // loadEditingOrder reads storage only while no editing order is in memory, so with no
            // order this read happens on every getInstance call.
            loadEditingOrder();
            if (Cart.editingOrder != null) {
                if (Cart.editingInstance == null) {
                    Cart.editingInstance = new Cart();
                }
                Cart editingInstance = Cart.editingInstance;
                Intrinsics.checkNotNull(editingInstance);
                return editingInstance;
            }
            if (Cart.singleton == null) {
                loadCart();
            }
            Cart singleton = Cart.singleton;
            Intrinsics.checkNotNull(singleton);
            return singleton;
        }

        /**
         * Reads the stored cart JSON and sets singleton to it. An empty string, a null parse
         * result or any exception, including malformed JSON, gives a new empty cart instead.
         * Nothing is written back here, so an unreadable stored value stays until the next
         * saveCart replaces it.
         */
        public static void loadCart() {
            Cart instance;
            try {
                String string = CoreApplication.Companion.getPreferences().getString("CURRENT_CART_V201");
                Log.d("CART JSON", string);
                if (string.length() > 0) {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.enableComplexMapKeySerialization();
                    gsonBuilder.serializeSpecialFloatingPointValues();
                    // Gson builds Cart through its no-argument constructor, so a map field missing
                    // from the JSON keeps its initial empty LinkedHashMap.
                    instance = (Cart) gsonBuilder.create().fromJson(string, Cart.class);
                    if (instance == null) {
                        instance = new Cart();
                    }
                } else {
                    instance = new Cart();
                }
            } catch (Exception e) {
                Log.d("CART ERROR", ExceptionsKt.stackTraceToString(e));
                Log.d("CART ERROR", ExceptionsKt.stackTraceToString(e));
                instance = new Cart();
            }
            Cart.singleton = instance;
        }

        /**
         * Restores the editing order from storage only when none is in memory. An empty string
         * means no order. A parsed order goes through saveEditingOrder, which also writes its
         * toJson form back to storage. Any failure is swallowed and editingOrder stays null.
         */
        public static void loadEditingOrder() {
            if (Cart.editingOrder == null) {
                try {
                    String string = CoreApplication.Companion.getPreferences().getString("CURRENT_EDITING_ORDER_V20");
                    if (string.length() > 0) {
                        Object fromJson = new GsonBuilder().create().fromJson(string, new OrderTypeToken().getType());
                        saveEditingOrder((Order) fromJson);
                    }
                } catch (Exception unused) {
                }
            }
        }

        /**
         * Sets the in-memory editing order and mirrors it to storage. Null is stored as "", which
         * loadEditingOrder reads as no order, so passing null ends editing for later getInstance
         * calls.
         */
        public static void saveEditingOrder(Order order) {
            Cart.editingOrder = order;
            PreferencesStore b = CoreApplication.Companion.getPreferences();
            Order editingOrder = Cart.editingOrder;
            String json = editingOrder != null ? editingOrder.toJson() : null;
            if (json == null) {
                json = "";
            }
            b.putString("CURRENT_EDITING_ORDER_V20", json);
        }
    }

    /**
     * Instance form of addProducts, for Kotlin callers.
     */
    public final void addProducts(final Map<Integer, Integer> productIds, final Function0<Unit> callback) {
        addProducts(this, productIds, callback);
    }

    /**
     * Fetches the given product ids in the current market (market id "" when none is selected) and
     * merges them into the cart. The map runs from product id to amount to add. No limit, stock or
     * preference check is made and no origin is recorded. The callback runs after the response
     * arrives, whether or not it succeeded.
     */
    public static void addProducts(final Cart cart, final Map<Integer, Integer> productIds, final Function0<Unit> callback) {
        Market market = BrandSession.getMarket();
        String id = market != null ? market.getId() : null;
        if (id == null) {
            id = "";
        }
        // Only the ids are sent; the amounts stay in productIds and are looked up again per
        // returned product.
        ArrayList<Integer> arrayList = new ArrayList<>(productIds.size());
        for (Map.Entry<Integer, Integer> entry : productIds.entrySet()) {
            arrayList.add(Integer.valueOf(entry.getKey().intValue()));
        }
        // No origin is recorded for products added as a list
        final OrderItemOrigin origin = null;
        AppServices.INSTANCE.getApiService().getItemsByIds(id, CollectionsKt.toIntArray(arrayList), new Function2<List<? extends Mix>, String, Unit>() {
            @Override
            public final Unit invoke(List<? extends Mix> mixes, String str) {
                // The code treats a null second argument as a successful lookup; on any other
                // value the cart is left unchanged.
                if (str == null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Mix mix : mixes) {
                        CollectionsKt.addAll(arrayList2, mix.getProducts());
                    }
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    for (Product product : (ArrayList<Product>) arrayList2) {
                        Integer num = productIds.get(Integer.valueOf(product.getId()));
                        // A returned product whose id is not a key of productIds gets amount 0.
                        arrayList3.add(new Pair(Integer.valueOf(product.getId()), new Pair(product, Integer.valueOf(num != null ? num.intValue() : 0))));
                    }
                    Map<Integer, Pair<Product, Integer>> fetched = MapsKt.toMutableMap(MapsKt.toMap(arrayList3));
                    Cart cart2 = cart;
                    for (Map.Entry<Integer, Pair<Product, Integer>> entry2 : fetched.entrySet()) {
                        Pair<Product, Integer> pair = cart2.getCart().get(entry2.getKey());
                        Unit unit = null;
                        if (pair != null) {
                            if (cart2.origins.get(entry2.getKey()) == null && origin != null) {
                                cart2.origins.put(entry2.getKey(), origin);
                            }
                            // An existing line adds the requested amount to its current one and
                            // takes the fresh product. Example: a line at 2 with productIds {5:3}
                            // becomes 5. The line keeps its place in the map.
                            cart2.getCart().put(entry2.getKey(), new Pair<>(entry2.getValue().getFirst(), Integer.valueOf(entry2.getValue().getSecond().intValue() + pair.getSecond().intValue())));
                            unit = Unit.INSTANCE;
                        }
                        if (unit == null) {
                            if (cart2.origins.get(entry2.getKey()) == null && origin != null) {
                                cart2.origins.put(entry2.getKey(), origin);
                            }
                            // A product new to the cart is put at the end with the requested
                            // amount, which can be 0.
                            cart2.getCart().put(entry2.getKey(), entry2.getValue());
                        }
                    }
                    saveCart();
                    Context a = CoreApplication.Companion.getContext();
                    String string = "Seu carrinho est\u00e1 pronto, vamos \u00e0s compras!";
                    Log.d("A", string);
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast makeText = Toast.makeText(a, string, 1);
                    ToastHolder.toast = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                }
                // Runs on both outcomes, so callers can stop a loading state even when the lookup
                // failed.
                callback.invoke();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Kotlin defaults bridge: bit 4 of the mask (the third parameter) forces z to false, which
     * sends the call straight to setProductAmount with no limit or stock checks. Origin and
     * callback are always null here.
     */
    public static void checkAndSetProductAmount$default(Cart cart, Product product, int i, boolean z, Activity activity, int mask) {
        cart.checkAndSetProductAmount(product, i, (mask & 4) != 0 ? false : z, activity, null, null);
    }

    /** checkAndSetProductAmount$default under the name the cart screens call. */
    public static void setProductAmountFromActivity(Cart cart, Product product, int amount, boolean z, Activity activity, int mask) {
        checkAndSetProductAmount$default(cart, product, amount, z, activity, mask);
    }

    /** Units in the cart (the AppsFlyer and Facebook item count). */
    public final int getItemCount() {
        return getTotalAmount();
    }

    /** Units in the cart, as the custom bag count reads it. */
    public final int getTotalQuantity() {
        return getTotalAmount();
    }

    /** The cart's product ids as a JSON array (analytics content ids). */
    public final String getContentIds() {
        return getProductIdsJson();
    }

    /** The cart lines' totals as a JSON array, in the order of getContentIds (analytics prices). */
    public final String getPrices() {
        return getTotalsJson();
    }

    /** The cart lines' amounts as a JSON array, in the order of getContentIds (analytics quantities). */
    public final String getQuantities() {
        return getAmountsJson();
    }

    /** The cart as a JSON array of {id, quantity} (the Facebook fb_content parameter). */
    public final String getFacebookContent() {
        return getCartJson();
    }

    /** The note the customer left for the product, "" when none. */
    public final String getNote(Product product) {
        return getPreferenceNote(product);
    }

    /**
     * Puts the product's fresh data (price, stock, as a cart check or a search returns it) into its
     * cart line, keeping the amount and the line's place. A product not in the cart is not added.
     */
    public final void updateProduct(Product product) {
        Integer id = Integer.valueOf(product.getId());
        Pair<Product, Integer> pair = this.cart.get(id);
        if (pair != null) {
            this.cart.put(id, new Pair<>(product, pair.getSecond()));
            saveCart();
        }
    }

    public static void updateProduct(Cart cart, Product product) {
        cart.updateProduct(product);
    }

    /**
     * Only stores the flag. It is written to storage with the next saveCart.
     */
    public final void setWholeSaleMode(boolean z) {
        this.wholeSaleMode = z;
    }

    /**
     * Sums the amounts of all lines, so it counts units, not lines. Example: {5:2, 7:3} gives 5.
     * An empty cart gives 0.
     */
    public final int getTotalAmount() {
        Iterator<Pair<Product, Integer>> it = this.cart.values().iterator();
        int i = 0;
        while (it.hasNext()) {
            i += it.next().getSecond().intValue();
        }
        return i;
    }

    /**
     * Adds up each line product's own getTotalInCart, without multiplying by the line amount here.
     * A line whose total throws counts as 0, so the sum still completes.
     */
    public final double getTotalPrice() {
        Iterator<Pair<Product, Integer>> it = this.cart.values().iterator();
        double d = 0.0d;
        while (it.hasNext()) {
            Pair<Product, Integer> pair = it.next();
            double d2 = 0.0d;
            try {
                d2 = pair.getFirst().getTotalInCart();
            } catch (Exception unused) {
            }
            d += d2;
        }
        return d;
    }

    /**
     * Counts lines, one per distinct product id.
     */
    public final int getLineCount() {
        return this.cart.size();
    }

    /**
     * The long id is narrowed to int before lookup, so only its low 32 bits are used. Example:
     * 4294967301 looks up id 5.
     */
    public final Product getProductById(long j) {
        Pair<Product, Integer> pair = this.cart.get(Integer.valueOf((int) j));
        if (pair != null) {
            return pair.getFirst();
        }
        return null;
    }

    /**
     * Product ids in cart order as a JSON array string. Example: "[5,7]". An empty cart gives
     * "[]".
     */
    public final String getProductIdsJson() {
        ArrayList arrayList;
        Map<Integer, Pair<Product, Integer>> map = this.cart;
        arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<Integer, Pair<Product, Integer>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(it.next().getKey().intValue()));
        }
        String jSONArray = new JSONArray(arrayList).toString();
        return jSONArray;
    }

    /**
     * Each line's getTotalInCart in cart order. An exception from a product propagates here,
     * unlike getTotalPrice, which swallows it.
     */
    public final String getTotalsJson() {
        ArrayList arrayList;
        Map<Integer, Pair<Product, Integer>> map = this.cart;
        arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<Integer, Pair<Product, Integer>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            arrayList.add(Double.valueOf(it.next().getValue().getFirst().getTotalInCart()));
        }
        String jSONArray = new JSONArray(arrayList).toString();
        return jSONArray;
    }

    /**
     * Line amounts in cart order. Example: {5:2, 7:3} gives "[2,3]".
     */
    public final String getAmountsJson() {
        ArrayList arrayList;
        Map<Integer, Pair<Product, Integer>> map = this.cart;
        arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<Integer, Pair<Product, Integer>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(it.next().getValue().getSecond().intValue()));
        }
        String jSONArray = new JSONArray(arrayList).toString();
        return jSONArray;
    }

    /** clearCart, then the callback (the screen that shows the cart redraws it). */
    public final void clear(Function0<Unit> callback) {
        clearCart();
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Empties the lines and preferences, but origins and the wholesale flag stay. A product added
     * again therefore keeps its first recorded origin. LastCartManager is notified before the
     * empty cart is saved.
     */
    public final void clearCart() {
        this.cart.clear();
        this.preferences.clear();
        LastCartManager.onCartEvent();
        saveCart();
    }

    /**
     * Reads the core config, which must be loaded (checkNotNull throws otherwise). For brand id
     * 169 it always reports false, and for any other brand it returns the stored flag.
     */
    public final boolean isWholeSaleMode() {
        CaltanorCoreConfig caltanorCoreConfig = ConfigSingleton.loader.getInstance().config;
        Intrinsics.checkNotNull(caltanorCoreConfig);
        if (caltanorCoreConfig.getBrandId() == 169) {
            return false;
        }
        return this.wholeSaleMode;
    }

    /**
     * True as soon as one line's product holds a prescription. An empty cart gives false.
     */
    public final boolean hasPrescriptionProducts() {
        ArrayList<Product> products = getProducts();
        if (products.isEmpty()) {
            return false;
        }
        Iterator<Product> it = products.iterator();
        while (it.hasNext()) {
            if (it.next().getHoldsPrescription()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list of product snapshots in cart order, without amounts. Changing the list
     * does not change the cart.
     */
    public final ArrayList<Product> getProducts() {
        ArrayList<Product> arrayList;
        Map<Integer, Pair<Product, Integer>> map = this.cart;
        arrayList = new ArrayList<>(map.size());
        Iterator<Map.Entry<Integer, Pair<Product, Integer>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getValue().getFirst());
        }
        return arrayList;
    }

    /**
     * One map per line with item_id as a string and total_price from the product's getTotalInCart.
     */
    public final ArrayList getCartItemsSummary() {
        ArrayList arrayList;
        Map<Integer, Pair<Product, Integer>> map = this.cart;
        arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<Integer, Pair<Product, Integer>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Product product = it.next().getValue().getFirst();
            arrayList.add(MapsKt.mapOf(new Pair("item_id", String.valueOf(product.getId())), new Pair("total_price", Double.valueOf(product.getTotalInCart()))));
        }
        return arrayList;
    }

    /**
     * Same count as getLineCount, since each key has exactly one value.
     */
    public final int getDistinctItemCount() {
        return this.cart.values().size();
    }

    /**
     * Builds one map per cart line for the order payload, holding price, amount, total, origin,
     * offer data and the preference text. A line without a recorded origin sends origin as "". A
     * line without a highest-priority offer sends null for the offer kind and both offer ids.
     */
    public final ArrayList getMerconnectFormattedItems() {
        ArrayList arrayList;
        Map<Integer, Pair<Product, Integer>> map = this.cart;
        arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<Integer, Pair<Product, Integer>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Pair<Product, Integer> value = it.next().getValue();
            Product product = value.getFirst();
            int amount = value.getSecond().intValue();
            Pair<String, String> pair = this.preferences.get(Integer.valueOf(product.getId()));
            String stringValue = "";
            // Joins the option text and the note with a newline, mapping a null half to "".
            // Example: (null, "no ice") gives "\nno ice", and ("Size: M", null) gives "Size: M\n".
            // limit -1 means nothing is truncated.
            String joinToString$default = pair != null ? CollectionsKt.joinToString(CollectionsKt.listOf(pair.getFirst(), pair.getSecond()), "\n", "", "", -1, "...", new Function1<String, CharSequence>() {
                @Override
                public final CharSequence invoke(String str) {
                    return str == null ? "" : str;
                }
            }) : "";
            OrderItemOrigin itemOrigin = origins.get(Integer.valueOf(product.getId()));
            double totalInCart = product.getTotalInCart();
            String description = product.getDescription();
            Offer highestPriorityOffer = product.getHighestPriorityOffer();
            // areEqual accepts null, so with no offer both comparisons are false and getId is
            // never called on a null offer. An offer of model "BrandOffer" fills only
            // brand_offer_id, and "Offer" fills only offer_id.
            Integer valueOf = Intrinsics.areEqual(highestPriorityOffer != null ? highestPriorityOffer.getModel() : null, "BrandOffer") ? Integer.valueOf(highestPriorityOffer.getId()) : null;
            Integer valueOf2 = Intrinsics.areEqual(highestPriorityOffer != null ? highestPriorityOffer.getModel() : null, "Offer") ? Integer.valueOf(highestPriorityOffer.getId()) : null;
            if (itemOrigin != null) {
                String originValue = itemOrigin.getStringValue();
                if (originValue != null) {
                    stringValue = originValue;
                }
            }
            Offer highestPriorityOffer1 = product.getHighestPriorityOffer();
            String offerKind = highestPriorityOffer1 != null ? highestPriorityOffer1.getKind() : null;
            // used_crm is true when the product carries a CRM offer.
            arrayList.add(MapsKt.mapOf(new Pair("item_id", Integer.valueOf(product.getId())), new Pair("preferences", joinToString$default), new Pair("price", Double.valueOf(product.getPrice())), new Pair("amount", Integer.valueOf(amount)), new Pair("total_price", Double.valueOf(totalInCart)), new Pair("used_crm", Boolean.valueOf(product.getOfferCRM() != null)), new Pair("origin", stringValue), new Pair("order_item_offer_kind", offerKind), new Pair("offer_id", valueOf2), new Pair("brand_offer_id", valueOf), new Pair("product_description", description)));
        }
        return arrayList;
    }

    /**
     * Option half of the line's preference, or "" when there is no entry or no option was chosen.
     */
    public final String getSelectedPreference(Product product) {
        String a;
        Pair<String, String> pair = this.preferences.get(Integer.valueOf(product.getId()));
        return (pair == null || (a = pair.getFirst()) == null) ? "" : a;
    }

    /**
     * Returns the live map, not a copy. Changes made through it skip saveCart and the origin and
     * preference bookkeeping.
     */
    public final Map<Integer, Pair<Product, Integer>> getCart() {
        return this.cart;
    }

    /**
     * Refetches every cart product in the current market and, on success, replaces the cart
     * through refreshCartFromMixes. An empty cart calls back at once without a request. If
     * starting the request throws, the error is logged, the usual message is shown and the
     * callback still runs, so the callback runs once on each path.
     */
    public final void renewPrices(final Function0<Unit> function0) {
        try {
            if (!this.cart.isEmpty()) {
                Market market = BrandSession.getMarket();
                String id = market != null ? market.getId() : null;
                if (id == null) {
                    id = "";
                }
                // Ids are sent in cart order.
                int[] productIds = CollectionsKt.toIntArray(this.cart.keySet());
                AppServices.INSTANCE.getApiService().getItemsByIds(id, productIds, new Function2<List<? extends Mix>, String, Unit>() {
                    @Override
                    public final Unit invoke(List<? extends Mix> mixes, String str) {
                        if (str == null) {
                            refreshCartFromMixes(Cart.this, mixes);
                        }
                        function0.invoke();
                        return Unit.INSTANCE;
                    }
                });
            } else {
                function0.invoke();
            }
        } catch (Exception e) {
            Log.d("CART ERROR", ExceptionsKt.stackTraceToString(e));
            Context a = CoreApplication.Companion.getContext();
            String string = "Seu carrinho est\u00e1 pronto, vamos \u00e0s compras!";
            Log.d("A", string);
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(a, string, 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
            function0.invoke();
        }
    }

    /**
     * Builds the payload for an edited order. First comes one map per item of the editing order,
     * with the cart's current amount and product data, or amount 0, total 0 and the order item's
     * price when the product left the cart. Then come maps for cart lines that are not in the
     * order, with original_amount 0.
     */
    public final ArrayList getMerconnectEditingFormattedItems() {
        ArrayList listOfArray;
        List<OrderItem> orderItems;
        // Shared boxed 0, used for total_price and original_amount where there is no value.
        Integer zero = 0;
        Order order = editingOrder;
        if (order != null && (orderItems = order.getOrderItems()) != null) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderItems, 10));
            for (OrderItem orderItem : orderItems) {
                Pair<Product, Integer> pair2 = this.cart.get(orderItem.getItemId());
                Product a = pair2 != null ? pair2.getFirst() : null;
                int intValue = pair2 != null ? pair2.getSecond().intValue() : 0;
                // Typed as Number so total_price can hold either the product's double total or the
                // boxed 0.
                Number totalPrice = a != null ? (Number) Double.valueOf(a.getTotalInCart()) : zero;
                Pair<String, String> pair3 = this.preferences.get(orderItem.getItemId());
                String joinToString$default;
                if (pair3 != null) {
                    joinToString$default = CollectionsKt.joinToString(CollectionsKt.listOf(pair3.getFirst(), pair3.getSecond()), "\n", "", "", -1, "...", new Function1<String, CharSequence>() {
                        @Override
                        public final CharSequence invoke(String str) {
                            return str == null ? "" : str;
                        }
                    });
                } else {
                    joinToString$default = "";
                }
                // Uses the cart product's price when the item is still in the cart, else the price
                // stored on the order item.
                Double price = a != null ? a.getPrice() : orderItem.getPrice();
                Boolean hasFreeDelivery = a != null ? a.getHasFreeDelivery() : false;
                Offer highestPriorityOffer;
                Integer offerId;
                if (a != null && (highestPriorityOffer = a.getHighestPriorityOffer()) != null) {
                    offerId = highestPriorityOffer.getId();
                } else {
                    offerId = null;
                }
                arrayList2.add(MapsKt.mapOf(new Pair("item_id", orderItem.getItemId()), new Pair("preferences", joinToString$default), new Pair("price", price), new Pair("amount", Integer.valueOf(intValue)), new Pair("total_price", totalPrice), new Pair("original_amount", orderItem.getOriginalAmount()), new Pair("has_free_delivery", hasFreeDelivery), new Pair("offer_id", offerId)));
            }
            listOfArray = (ArrayList) CollectionsKt.toMutableList((Collection) arrayList2);
        } else {
            // With no editing order, the list starts with one empty map at index 0, and all cart
            // lines are appended after it.
            listOfArray = (ArrayList) CollectionsKt.mutableListOf(new Map[]{MapsKt.emptyMap()});
        }
        Order order2 = editingOrder;
        List<OrderItem> orderItems2;
        List orderItemIds;
        if (order2 != null && (orderItems2 = order2.getOrderItems()) != null) {
            // Ids of the order's items, used below to leave those lines out of the second group.
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderItems2, 10));
            orderItemIds = ids;
            for (OrderItem orderItem : orderItems2) {
                ids.add(Integer.valueOf(orderItem.getItemId()));
            }
        } else {
            orderItemIds = CollectionsKt.emptyList();
        }
        ArrayList<Pair<Product, Integer>> arrayList5 = new ArrayList<>();
        for (Pair<Product, Integer> value : this.cart.values()) {
            // Example: order items [5, 9] and cart {5:(p,3), 7:(q,1)} give maps for 5 (amount 3),
            // 9 (amount 0, total 0) and then 7 (original_amount 0).
            if (!orderItemIds.contains(Integer.valueOf(value.getFirst().getId()))) {
                arrayList5.add(value);
            }
        }
        ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
        Iterator<Pair<Product, Integer>> it4 = arrayList5.iterator();
        while (it4.hasNext()) {
            Pair<Product, Integer> next3 = it4.next();
            Product product = next3.getFirst();
            int intValue2 = next3.getSecond().intValue();
            Pair<String, String> pair4 = this.preferences.get(Integer.valueOf(product.getId()));
            String joinToString$default2 = pair4 != null ? CollectionsKt.joinToString(CollectionsKt.listOf(pair4.getFirst(), pair4.getSecond()), "\n", "", "", -1, "...", new Function1<String, CharSequence>() {
                @Override
                public final CharSequence invoke(String str) {
                    return str == null ? "" : str;
                }
            }) : "";
            double totalInCart2 = product.getTotalInCart();
            int intValue3 = product.getId();
            Offer highestPriorityOffer = product.getHighestPriorityOffer();
            Integer offerId = highestPriorityOffer != null ? Integer.valueOf(highestPriorityOffer.getId()) : null;
            // New lines carry the CRM flag and the product's own free-delivery value; the first
            // group reports CRM use only through the offer id.
            arrayList6.add(MapsKt.mapOf(new Pair("item_id", Integer.valueOf(intValue3)), new Pair("preferences", joinToString$default2), new Pair("price", Double.valueOf(product.getPrice())), new Pair("amount", Integer.valueOf(intValue2)), new Pair("total_price", Double.valueOf(totalInCart2)), new Pair("used_crm", Boolean.valueOf(product.getOfferCRM() != null)), new Pair("original_amount", zero), new Pair("has_free_delivery", product.getHasFreeDelivery()), new Pair("offer_id", offerId)));
        }
        listOfArray.addAll(arrayList6);
        return listOfArray;
    }

    /**
     * Total units of all lines whose product belongs to promotion i. Lines with no promotion id
     * are skipped. Example: lines in promotion 4 at 2 and 3 units give 5 for i = 4, and no
     * matching line gives 0.
     */
    public final int getPromotionAmount(int i) {
        LinkedHashMap<Integer, Pair<Product, Integer>> filtered = new LinkedHashMap<>();
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : this.cart.entrySet()) {
            Integer promotionId = entry.getValue().getFirst().getPromotionId();
            if (promotionId == null || promotionId.intValue() != i) {
                continue;
            }
            filtered.put(entry.getKey(), entry.getValue());
        }
        Collection<Pair<Product, Integer>> values = filtered.values();
        ArrayList<Integer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator<Pair<Product, Integer>> it = values.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(it.next().getSecond().intValue()));
        }
        Iterator<Integer> it2 = arrayList.iterator();
        int i2 = 0;
        while (it2.hasNext()) {
            i2 += it2.next().intValue();
        }
        return i2;
    }

    /**
     * Amount of the first line, in cart order, that is in promotion i and priced as FULL_PRICE.
     * Returns null when no line matches.
     */
    public final Integer getFullPriceAmountForPromotion(int i) {
        Map.Entry<Integer, Pair<Product, Integer>> entry;
        Iterator<Map.Entry<Integer, Pair<Product, Integer>>> it = this.cart.entrySet().iterator();
        while (true) {
            if (it.hasNext()) {
                entry = it.next();
                Integer promotionId2 = entry.getValue().getFirst().getPromotionId();
                if (promotionId2 != null && promotionId2.intValue() == i && entry.getValue().getFirst().getKindForPromotionCalculation() == KindForPromotionCalculation.FULL_PRICE) {
                    break;
                }
            } else {
                entry = null;
                break;
            }
        }
        if (entry == null) {
            return null;
        }
        Pair<Product, Integer> pair = entry.getValue();
        if (pair != null) {
            return pair.getSecond();
        }
        return null;
    }

    /**
     * Amount of the product's line, 0 when it is not in the cart.
     */
    public final int getProductAmount(Product product) {
        int intValue;
        Pair<Product, Integer> pair = this.cart.get(Integer.valueOf(product.getId()));
        if (pair != null) {
            intValue = pair.getSecond().intValue();
        } else {
            intValue = 0;
        }
        return intValue;
    }

    /**
     * Note half of the line's preference, or "" when there is no entry or no note.
     */
    public final String getPreferenceNote(Product product) {
        String b;
        Pair<String, String> pair = this.preferences.get(Integer.valueOf(product.getId()));
        return (pair == null || (b = pair.getSecond()) == null) ? "" : b;
    }

    /**
     * Caps the line's amount at the product's stock and puts the passed product in the line.
     * Example: amount 5 with stock 3 becomes 3. Because the line is removed and put back, it moves
     * to the end of the map. Stock 0 or below, or a product not in the cart, leaves no line. The
     * cast to int is bounded by the old amount.
     */
    public final void limitAmountToStock(Product product) {
        int id = product.getId();
        Pair<Product, Integer> pair = this.cart.get(Integer.valueOf(id));
        long min = Math.min(pair != null ? pair.getSecond().intValue() : 0, product.getStock());
        this.cart.remove(Integer.valueOf(id));
        if (min > 0) {
            this.cart.put(Integer.valueOf(id), new Pair<>(product, Integer.valueOf((int) min)));
        }
        saveCart();
    }

    /** removeProduct as the cart screen calls it, with the cart passed first. */
    public static void removeProduct(Cart cart, Product product) {
        cart.removeProduct(product);
    }

    /**
     * Removes the line with its origin and preference and clears CartChecker.cartCheckInProgress.
     * The cart is saved even when the product was not in it.
     */
    public final void removeProduct(Product product) {
        int id = product.getId();
        CartChecker.cartCheckInProgress = false;
        this.cart.remove(Integer.valueOf(id));
        this.origins.remove(Integer.valueOf(id));
        this.preferences.remove(Integer.valueOf(id));
        saveCart();
    }

    /**
     * One object per line, in cart order, with the product's id and the line amount. Example:
     * [{"id":5,"quantity":2}]. JSONArray turns each map into a JSON object.
     */
    public final String getCartJson() {
        ArrayList arrayList;
        Map<Integer, Pair<Product, Integer>> map = this.cart;
        arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<Integer, Pair<Product, Integer>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Pair<Product, Integer>> next = it.next();
            arrayList.add(MapsKt.mapOf(new Pair("id", Integer.valueOf(next.getValue().getFirst().getId())), new Pair("quantity", next.getValue().getSecond())));
        }
        String jSONArray = new JSONArray(arrayList).toString();
        return jSONArray;
    }

    /**
     * Same id and amount data as getCartJson, but as a list of maps under product_id and amount
     * instead of a JSON string.
     */
    public final ArrayList getProductIdAmounts() {
        ArrayList arrayList;
        Map<Integer, Pair<Product, Integer>> map = this.cart;
        arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<Integer, Pair<Product, Integer>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Pair<Product, Integer>> next = it.next();
            arrayList.add(MapsKt.mapOf(new Pair("product_id", Integer.valueOf(next.getValue().getFirst().getId())), new Pair("amount", next.getValue().getSecond())));
        }
        return arrayList;
    }

    // Bit 0x10 of mask drops the impulse recommendations, bit 0x20 the impulse ads recommendations
    public static void addProduct(final Cart this_, final Product product, final Context context, final OrderItemOrigin orderItemOrigin, List list, List list2, final Function0<Unit> function0, int mask) {
        final List<ImpulseRecommendation> impulseRecommendations = (mask & 0x10) != 0 ? null : list;
        final List<ImpulseRecommendation> impulseAdsRecommendations = (mask & 0x20) != 0 ? null : list2;
        // With a context and neither a delivery method nor an editing order, nothing is added.
        // Only a live AuthActivity gets a DeliveryMethodDialog, and when it reports true the
        // product's detail screen opens rather than the product being added. Any other context
        // does nothing.
        if (CurrentOrder.Companion.getInstance().getDeliveryMethod() == null && editingOrder == null && context != null) {
            if (context instanceof AuthActivity && !((AuthActivity) context).isFinishing()) {
                DeliveryMethodDialog deliveryMethodDialog = new DeliveryMethodDialog(context, new Function1<Boolean, Unit>() {
                    @Override
                    public final Unit invoke(Boolean z) {
                        if (z) {
                            Market market = BrandSession.getMarket();
                            String id;
                            if (market == null || (id = market.getId()) == null) {
                                id = "";
                            }
                            Brand brand;
                            // The V2 detail screen is used when the brand runs the new home.
                            Intent intent2 = new Intent(context, (brand = BrandSession.getBrand()) != null && brand.isUseNewHome() ? ProductDetailActivityV2.class : ProductDetailActivity.class);
                            // The detail screen receives the market id ("" when none) and the
                            // product's barcode.
                            intent2.putExtra("deeplink_market_id", id);
                            intent2.putExtra("deeplink_barcode", product.getBarcode());
                            intent2.addFlags(335544320);
                            intent2.addFlags(32768);
                            ((AuthActivity) context).startActivity(intent2);
                        }
                        return Unit.INSTANCE;
                    }
                });
                deliveryMethodDialog.show();
            }
        } else {
            // Both limits are read fresh for each add, and a limit of 0 means unlimited. The
            // distinct-line limit below applies only to a product not yet in the cart, so an
            // existing line can keep growing up to the total limit.
            int maxItems = getMaxItems();
            int maxDistinctItems = getMaxDistinctItems();
            // Uses >= because one unit is being added. Example: max 10 refuses at total 10 and
            // allows total 9 to reach 10.
            if (this_.getTotalAmount() >= maxItems && maxItems != 0) {
                if (context != null) {
                    String string = context.getResources().getString(R.string.cart_maximum_total_amount_reached, Integer.valueOf(maxItems));
                    Log.d("A", String.valueOf(string));
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast makeText = Toast.makeText(context, string, 0);
                    ToastHolder.toast = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                }
            } else if (this_.cart.get(Integer.valueOf(product.getId())) == null && this_.getDistinctItemCount() >= maxDistinctItems && maxDistinctItems != 0) {
                // Reached when the product would open a new line and the cart already holds
                // maxDistinctItems lines.
                if (context != null) {
                    String string2 = context.getResources().getString(R.string.cart_maximum_distinct_items_amount_reached, Integer.valueOf(maxDistinctItems));
                    Log.d("A", String.valueOf(string2));
                    Toast toast2 = ToastHolder.toast;
                    if (toast2 != null) {
                        toast2.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast makeText2 = Toast.makeText(context, string2, 0);
                    ToastHolder.toast = makeText2;
                    if (makeText2 != null) {
                        makeText2.show();
                    }
                }
            } else {
                final int productId = product.getId();
                // A product new to the cart that has preference options, with a context available,
                // is added only after the user picks an option in the dialog. Nothing is added if
                // the dialog is dismissed.
                if (!this_.cart.keySet().contains(Integer.valueOf(productId)) && product.getPreferencesOptions() != null && context != null) {
                    this_.showPreferencesDialog(context, product, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            // The count is read when the option is picked, since the cart may have
                            // changed while the dialog was open.
                            Pair<Product, Integer> pair = this_.cart.get(Integer.valueOf(productId));
                            int cartCount = pair != null ? pair.getSecond().intValue() : 0;
                            long stock = product.getStock();
                            int amountToAdd = 1;
                            // Example: stock 3 with 3 already in the cart gives 3 < 4, so the add
                            // is refused.
                            if (stock < cartCount + amountToAdd) {
                                CharSequence text = context.getText(R.string.products_amount_error_is);
                                Log.d("A", String.valueOf(text));
                                Toast toast3 = ToastHolder.toast;
                                if (toast3 != null) {
                                    toast3.cancel();
                                }
                                ToastHolder.toast = null;
                                Toast makeText3 = Toast.makeText(context, text, 0);
                                ToastHolder.toast = makeText3;
                                if (makeText3 != null) {
                                    makeText3.show();
                                }
                            } else {
                                this_.insertProduct(product, orderItemOrigin, cartCount, amountToAdd, impulseAdsRecommendations, impulseRecommendations, context, function0);
                                // insertProduct does not save, so the new line is saved here.
                                saveCart();
                            }
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    // Existing line path, or a new product without options. For an existing line,
                    // the stored snapshot is passed on instead of the product argument, while
                    // stock is still read from the argument.
                    Pair<Product, Integer> pair = this_.cart.get(Integer.valueOf(productId));
                    int cartCount;
                    if (pair != null) {
                        cartCount = pair.getSecond().intValue();
                    } else {
                        cartCount = 0;
                    }
                    Pair<Product, Integer> pair2 = this_.cart.get(Integer.valueOf(productId));
                    Product product2;
                    if (pair2 == null || (product2 = pair2.getFirst()) == null) {
                        product2 = product;
                    }
                    // A product with no stock returns before the saveCart at the end, so nothing
                    // is written.
                    if (product.getStock() <= 0) {
                        if (context != null) {
                            String string3 = context.getResources().getString(R.string.out_of_stock, product.getDescription());
                            Log.d("A", String.valueOf(string3));
                            Toast toast4 = ToastHolder.toast;
                            if (toast4 != null) {
                                toast4.cancel();
                            }
                            ToastHolder.toast = null;
                            Toast makeText3 = Toast.makeText(context, string3, 1);
                            ToastHolder.toast = makeText3;
                            if (makeText3 != null) {
                                makeText3.show();
                                return;
                            }
                        }
                        return;
                    }
                    // Example: stock 5 with 4 in the cart adds the fifth unit, while 5 already in
                    // the cart shows the amount error.
                    if (product.getStock() >= 1 + cartCount) {
                        this_.insertProduct(product2, orderItemOrigin, cartCount, 1, impulseAdsRecommendations, impulseRecommendations, context, function0);
                    } else if (context != null) {
                        CharSequence text = context.getText(R.string.products_amount_error_is);
                        Log.d("A", String.valueOf(text));
                        Toast toast3 = ToastHolder.toast;
                        if (toast3 != null) {
                            toast3.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast makeText4 = Toast.makeText(context, text, 0);
                        ToastHolder.toast = makeText4;
                        if (makeText4 != null) {
                            makeText4.show();
                        }
                    }
                }
            }
            // Runs after a refused add, after a direct add, and right after the preference dialog
            // opens, before any choice is made.
            saveCart();
        }
    }

    /**
     * Sets the line to i + i2 (current amount plus units added) and records the origin only when
     * none is stored. It then tracks the cart view, fires the impulse recommendation requests and
     * analytics events, and may look up promotion items. It does not save, so callers call
     * saveCart. list holds the ads recommendations and list2 the regular ones, as addProduct
     * passes them.
     */
    public final void insertProduct(final Product product, OrderItemOrigin orderItemOrigin, int i, int i2, List<ImpulseRecommendation> list, List<ImpulseRecommendation> list2, final Context context, Function0<Unit> function0) {
        // Cleared whenever the cart changes, as in removeProduct and decrementProduct.
        CartChecker.cartCheckInProgress = false;
        int intValue = product.getId();
        this.cart.put(Integer.valueOf(intValue), new Pair<>(product, Integer.valueOf(i + i2)));
        if (this.origins.get(Integer.valueOf(intValue)) == null && orderItemOrigin != null) {
            this.origins.put(Integer.valueOf(intValue), orderItemOrigin);
        }
        ArrayList<Product> products = getProducts();
        // Built from the product list after the put, so it includes the new line.
        CartViewTracker cartViewTracker = new CartViewTracker(products);
        if (BrandSession.isModuleEnabled(Module.CRM)) {
            cartViewTracker.invoke();
        }
        // Recommendation requests and analytics events are sent only when a context is present.
        if (context != null) {
            String market = "";
            if (list2 != null) {
                // For each recommendation, the tracking URL is requested with an x-user-id header,
                // then the plain URL is requested without it. Both use a handler that ignores the
                // result.
                for (ImpulseRecommendation impulseRecommendation2 : list2) {
                    if (impulseRecommendation2 != null) {
                        String trackingUrl2 = impulseRecommendation2.getTrackingUrl();
                        if (trackingUrl2 != null) {
                            Request apiRequest = RequestFactory.create(trackingUrl2);
                            // With no id in memory, UniqueIdTabListener.generateUniqueId is called
                            // for the stored key. When that returns null or empty, the current
                            // CoreApplication.uniqueID, or "" when still null, is written under
                            // UNIQUE_DEVICE_ID.
                            if (CoreApplication.uniqueID == null) {
                                String storedId = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
                                if (storedId == null || storedId.length() == 0) {
                                    PreferencesStore editor = LocalStorage.editor();
                                    String currentId = CoreApplication.uniqueID;
                                    editor.putString("UNIQUE_DEVICE_ID", currentId == null ? "" : currentId);
                                }
                            }
                            String str = CoreApplication.uniqueID;
                            if (str == null) {
                                str = "";
                            }
                            // The header takes CoreApplication.uniqueID as it stands after that
                            // step, "" when it is still null.
                            Request addHeader = apiRequest.header("x-user-id", str);
                            if (addHeader != null) {
                                RequestHandlersKt.registerRawHandler(addHeader, new Function3<Request, Response, Result, Unit>() {
                                    @Override
                                    public final Unit invoke(Request request, Response response, Result result) {
                                        return Unit.INSTANCE;
                                    }
                                });
                            }
                        }
                    }
                    if (impulseRecommendation2 != null) {
                        String url = impulseRecommendation2.getUrl();
                        if (url != null) {
                            RequestHandlersKt.registerRawHandler(RequestFactory.create(url), new Function3<Request, Response, Result, Unit>() {
                                @Override
                                public final Unit invoke(Request request, Response response, Result result) {
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }
                }
            }
            // Same requests as above for the ads recommendations, in list order.
            if (list != null) {
                for (ImpulseRecommendation impulseRecommendation3 : list) {
                    if (impulseRecommendation3 != null) {
                        String trackingUrl3 = impulseRecommendation3.getTrackingUrl();
                        if (trackingUrl3 != null) {
                            Request apiRequest2 = RequestFactory.create(trackingUrl3);
                            if (CoreApplication.uniqueID == null) {
                                String storedId2 = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
                                if (storedId2 == null || storedId2.length() == 0) {
                                    PreferencesStore editor2 = LocalStorage.editor();
                                    String currentId2 = CoreApplication.uniqueID;
                                    if (currentId2 == null) {
                                        currentId2 = "";
                                    }
                                    editor2.putString("UNIQUE_DEVICE_ID", currentId2);
                                }
                            }
                            String str2 = CoreApplication.uniqueID;
                            if (str2 == null) {
                                str2 = "";
                            }
                            Request addHeader2 = apiRequest2.header("x-user-id", str2);
                            if (addHeader2 != null) {
                                RequestHandlersKt.registerRawHandler(addHeader2, new Function3<Request, Response, Result, Unit>() {
                                    @Override
                                    public final Unit invoke(Request request, Response response, Result result) {
                                        return Unit.INSTANCE;
                                    }
                                });
                            }
                        }
                    }
                    if (impulseRecommendation3 != null) {
                        String url2 = impulseRecommendation3.getUrl();
                        if (url2 != null) {
                            RequestHandlersKt.registerRawHandler(RequestFactory.create(url2), new Function3<Request, Response, Result, Unit>() {
                                @Override
                                public final Unit invoke(Request request, Response response, Result result) {
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }
                }
            }
            String str3 = AnalyticsEvents.appsFlyerDevKey;
            int intValue2 = product.getId();
            double price = product.getPrice();
            String description = product.getDescription();
            if (description == null) {
                description = "";
            }
            String b;
            // The origin's string value, or the fixed fallback "sem_origem" when the product came
            // with no origin.
            if (orderItemOrigin == null || (b = orderItemOrigin.getStringValue()) == null) {
                b = "sem_origem";
            }
            // The market name goes into every event, "" when no market is selected.
            Market market2 = BrandSession.getMarket();
            if (market2 != null) {
                String name = market2.getName();
                if (name != null) {
                    market = name;
                }
            }
            // Facebook, AppsFlyer and Firebase events each get their own key names. All carry the
            // market, platform, product id, description, origin and BRL currency, and the Firebase
            // event alone adds the line total as value.
            Map H = MapsKt.mapOf(new Pair("Mercado", market), new Pair("Plataforma", "android"), new Pair("fb_content", description), new Pair("fb_content_type", b), new Pair("fb_currency", "BRL"), new Pair("fb_content_id", Integer.valueOf(intValue2)));
            Map H2 = MapsKt.mapOf(new Pair("Mercado", market), new Pair("Plataforma", "android"), new Pair("af_content", description), new Pair("af_currency", "BRL"), new Pair("af_price", Double.valueOf(price)), new Pair("af_content_id", Integer.valueOf(intValue2)), new Pair("af_content_type", b));
            Map H3 = MapsKt.mapOf(new Pair("Mercado", market), new Pair("Plataforma", "android"), new Pair("content_type", b), new Pair("content", description), new Pair("item_id", Integer.valueOf(intValue2)), new Pair("currency", "BRL"), new Pair("price", Double.valueOf(price)), new Pair("value", Double.valueOf(product.getTotalInCart())));
            AnalyticsEvents.logFacebookEvent(context, "fb_mobile_add_to_cart", price, H);
            AnalyticsEvents.logFirebaseEvent("add_to_cart", H3);
            AnalyticsEvents.logAppsFlyerEvent(context, "af_add_to_cart", H2);
        }
        // Only a live AuthActivity can host the confirm sheet. The first request checks whether
        // the promotion's first returned product is already in the cart, then the callback below
        // decides whether to offer it. A product without a promotion id is looked up with 0.
        if ((context instanceof AuthActivity) && !((AuthActivity) context).isFinishing()) {
            final Function1<Boolean, Unit> bottomSheetCallback = new Function1<Boolean, Unit>() {
                @Override
                public final Unit invoke(Boolean z) {
                    boolean alreadyInCart = z;
                    List<PromotionTableRow> promotionTable = product.getPromotionTable();
                    PromotionTableRow promotionTableRow;
                    int amount;
                    if (promotionTable != null && (promotionTableRow = promotionTable.get(0)) != null) {
                        amount = promotionTableRow.getAmount();
                    } else {
                        amount = 0;
                    }
                    // The sheet is offered only for the buy-x-take-y kind, on the full-price
                    // product, when the cart amount is a whole multiple of the first table row's
                    // amount and the paired product is not in the cart. Example: row amount 3 with
                    // 6 in the cart qualifies, and 4 does not.
                    if (Intrinsics.areEqual(product.getPromotionKind(), "buying_x_product_take_y_product_per_z_price") && product.getKindForPromotionCalculation() == KindForPromotionCalculation.FULL_PRICE && product.getAmountInCart() % amount == 0 && !alreadyInCart) {
                        ApiService apiService = AppServices.INSTANCE.getApiService();
                        Integer promotionId = product.getPromotionId();
                        int promotion = promotionId != null ? promotionId.intValue() : 0;
                        // The items are requested a second time here to get the product shown in
                        // the sheet.
                        apiService.getPromotionItems(promotion, product.getId(), new Function2<List<? extends Product>, String, Unit>() {
                            @Override
                            public final Unit invoke(List<? extends Product> list3, String str) {
                                Product promoted;
                                if (list3 != null) {
                                    promoted = CollectionsKt.firstOrNull(list3);
                                } else {
                                    promoted = null;
                                }
                                // The sheet opens only on a successful answer that holds at least
                                // one product.
                                if (str == null && promoted != null) {
                                    PurchaseConfirmSheet purchaseConfirmSheet = new PurchaseConfirmSheet();
                                    purchaseConfirmSheet.origin = Cart.this.origin;
                                    purchaseConfirmSheet.orderedProduct = product;
                                    purchaseConfirmSheet.product = promoted;
                                    purchaseConfirmSheet.show(((AuthActivity) context).getSupportFragmentManager(), purchaseConfirmSheet.getTag());
                                }
                                return Unit.INSTANCE;
                            }
                        });
                    }
                    return Unit.INSTANCE;
                }
            };
            ApiService apiService = AppServices.INSTANCE.getApiService();
            Integer promotionId = product.getPromotionId();
            int intValue3 = promotionId != null ? promotionId.intValue() : 0;
            apiService.getPromotionItems(intValue3, product.getId(), new Function2<List<? extends Product>, String, Unit>() {
                @Override
                public final Unit invoke(List<? extends Product> ls, String str) {
                    Product product5;
                    if (ls != null) {
                        product5 = CollectionsKt.firstOrNull(ls);
                    } else {
                        product5 = null;
                    }
                    // An error or an empty answer is passed as false (not in cart). Membership
                    // uses the list's contains, which relies on Product equality.
                    bottomSheetCallback.invoke(str == null && product5 != null ? Cart.this.getProducts().contains(product5) : false);
                    return Unit.INSTANCE;
                }
            });
        }
        // LastCartManager and the callback run right after the cart change. The promotion answers
        // arrive later.
        LastCartManager.onCartEvent();
        if (function0 != null) {
            function0.invoke();
        }
    }

    /** Opening a cart line's product: its preference options are offered (showPreferencesDialog). */
    public final void openProduct(Context context, Product product, Function0<Unit> function0) {
        showPreferencesDialog(context, product, function0);
    }

    /**
     * Shows an AlertDialog titled with the product's preference question and listing its options.
     * A pick goes to InputOrCartClickListener together with this cart and the callback. The method
     * returns as soon as the dialog is shown, so any work that depends on the choice must be in
     * the callback.
     */
    public final void showPreferencesDialog(Context context, Product product, Function0<Unit> function0) {
        TextView textView = new TextView(context);
        ItemPreferenceOptions preferencesOptions = product.getPreferencesOptions();
        String[] objArr = null;
        textView.setText(preferencesOptions != null ? preferencesOptions.getQuestion() : null);
        // Padding, centering and size style the custom title view only.
        textView.setPadding(60, 60, 60, 60);
        textView.setGravity(17);
        textView.setTextSize(20.0f);
        AlertDialog.Builder view = new AlertDialog.Builder(context);
        Builder params = view;
        params.setCustomTitle(textView);
        ItemPreferenceOptions preferencesOptions2 = product.getPreferencesOptions();
        if (preferencesOptions2 != null) {
            List<String> options = preferencesOptions2.getOptions();
            if (options != null) {
                // With no options the items array stays null.
                objArr = options.toArray(new String[0]);
            }
        }
        CharSequence[] charSequenceArr = objArr;
        InputOrCartClickListener listener = new InputOrCartClickListener(product, this, function0, 1);
        params.setItems(charSequenceArr, listener);
        view.create().show();
    }

    /**
     * Replaces the note and keeps the option already chosen. A product with no entry gets one with
     * a null option, even when it has no cart line.
     */
    public final void setPreference(String str, Product product) {
        Pair<String, String> pair = this.preferences.get(Integer.valueOf(product.getId()));
        this.preferences.put(Integer.valueOf(product.getId()), new Pair<>(pair != null ? pair.getFirst() : null, str));
        saveCart();
    }

    /**
     * Sets the amount with no limit, stock or dialog checks. An amount of 0 or below removes the
     * line, its origin and its preference. A positive amount records the origin only when none is
     * stored, and a new product goes to the end of the map while an existing line keeps its place.
     * The callback runs before saveCart.
     */
    public final void setProductAmount(int i, Product product, OrderItemOrigin orderItemOrigin, Function0<Unit> function0) {
        if (i <= 0) {
            this.cart.remove(Integer.valueOf(product.getId()));
            this.origins.remove(Integer.valueOf(product.getId()));
            this.preferences.remove(Integer.valueOf(product.getId()));
        } else {
            if (this.origins.get(Integer.valueOf(product.getId())) == null && orderItemOrigin != null) {
                this.origins.put(Integer.valueOf(product.getId()), orderItemOrigin);
            }
            this.cart.put(Integer.valueOf(product.getId()), new Pair<>(product, Integer.valueOf(i)));
        }
        if (function0 != null) {
            function0.invoke();
        }
        saveCart();
    }

    /**
     * Stores "question: option" for option index i, keeping any note already set. Example:
     * question "Size" and options ["S","M"] with i = 1 give "Size: M". i must be a valid index
     * into the options. A null question or option is appended as the text "null". The cart is
     * saved before the callback runs.
     */
    public static void selectPreferenceOption(Product product, Cart cart, Function0<Unit> function0, int i) {
        String str;
        ItemPreferenceOptions preferencesOptions = product.getPreferencesOptions();
        String str2 = null;
        if (preferencesOptions != null) {
            str = preferencesOptions.getQuestion();
        } else {
            str = null;
        }
        ItemPreferenceOptions preferencesOptions2 = product.getPreferencesOptions();
        List<String> options;
        String str3;
        if (preferencesOptions2 != null && (options = preferencesOptions2.getOptions()) != null) {
            str3 = options.get(i);
        } else {
            str3 = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(": ");
        sb.append(str3);
        Pair<String, String> pair = cart.preferences.get(Integer.valueOf(product.getId()));
        Map<Integer, Pair<String, String>> map = cart.preferences;
        Integer valueOf = Integer.valueOf(product.getId());
        if (pair != null) {
            str2 = pair.getSecond();
        }
        map.put(valueOf, new Pair<>(sb.toString(), str2));
        saveCart();
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * With z false the amount is set directly. With z true the total limit, then the distinct-line
     * limit, then stock are checked before setting. A product new to the cart with preference
     * options, a context and a non-zero amount goes through the preference dialog first. A refusal
     * shows a toast only when there is a context.
     */
    public final void checkAndSetProductAmount(final Product product, final int i, boolean z, Context context, final OrderItemOrigin orderItemOrigin, final Function0<Unit> function0) {
        if (z) {
            int maxItems = getMaxItems();
            int maxDistinctItems = getMaxDistinctItems();
            CharSequence text;
            // Checks the projected total, meaning the cart total with this product's current
            // amount swapped for i. Reaching the limit exactly is allowed. Example: max 10,
            // total 8, this product at 2, i = 4 gives 8 - 2 + 4 = 10, which is accepted. A max of
            // 0 means no limit.
            if ((getTotalAmount() - product.getAmountInCart()) + i > maxItems && maxItems != 0) {
                if (context == null) {
                    // A limit refusal with no context returns before the callback, while a stock
                    // refusal below runs the callback first.
                    return;
                }
                if (function0 != null) {
                    function0.invoke();
                }
                text = context.getResources().getString(R.string.cart_maximum_total_amount_reached, Integer.valueOf(maxItems));
            } else if (this.cart.get(Integer.valueOf(product.getId())) == null && getDistinctItemCount() + 1 > maxDistinctItems && maxDistinctItems != 0) {
                // Reached when the product has no line and one more line would pass the limit.
                // Example: max 3 with 3 lines refuses a new product.
                if (context == null) {
                    return;
                }
                if (function0 != null) {
                    function0.invoke();
                }
                text = context.getResources().getString(R.string.cart_maximum_distinct_items_amount_reached, Integer.valueOf(maxDistinctItems));
            } else {
                // Reaching the stock exactly is allowed. Example: stock 4 accepts i = 4 and
                // refuses 5. Any i of 0 or below passes while stock is not negative, and
                // setProductAmount then removes the line.
                if (product.getStock() >= i) {
                    // i != 0 keeps a removal from ever asking for a preference.
                    if (!this.cart.keySet().contains(Integer.valueOf(product.getId())) && product.getPreferencesOptions() != null && context != null && i != 0) {
                        showPreferencesDialog(context, product, new Function0<Unit>() {
                            @Override
                            public final Unit invoke() {
                                Cart.this.setProductAmount(i, product, orderItemOrigin, function0);
                                return Unit.INSTANCE;
                            }
                        });
                        return;
                    }
                    setProductAmount(i, product, orderItemOrigin, function0);
                    return;
                }
                if (function0 != null) {
                    function0.invoke();
                }
                if (context == null) {
                    return;
                }
                text = context.getText(R.string.products_amount_error_is);
            }
            // The three refusals share this toast, after the callback has already run.
            Log.d("A", String.valueOf(text));
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(context, text, 0);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        } else {
            // No limit, stock or preference checks on this path.
            setProductAmount(i, product, orderItemOrigin, function0);
        }
    }

}
