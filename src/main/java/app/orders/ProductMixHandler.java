/*
 * Two callbacks selected by kind. Kind 0 receives freshly fetched product mixes for an order. It
 * attaches each order item's current product, recomputes its stock and rebuilds the order's item
 * list. It then puts every item back into the shared Cart as a reconstructed Product and runs the
 * completion Function0 held in callback. The other kind closes the loading dialog, then either
 * shows a toast for a flipbook error or opens the flipbook viewer through a payment fragment.
 */
package app.orders;

import kotlin.Unit;

import app.toast.ToastHolder;

import app.catalog.ui.OrderPaymentFragment;

import kotlin.collections.EmptyList;

import app.impulse.BrandSession;

import app.tabs.LoadingDialogManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.flipbooks.activities.FlipbookVizualizationActivity;
import com.caltanor.core.flipbooks.models.Flipbook;
import com.caltanor.core.model.Market;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ProductMixHandler extends Lambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object callback;

    public ProductMixHandler(int kind, Object target, Object callback) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        List<OrderItem> orderItems;
        List<OrderItem> orderItems2;
        List<OrderItem> orderItems3;
        List<OrderItem> orderItems4;
        Collection collection;
        switch (this.kind) {
            case 0:
                List mixes = (List) p0;
                String str = (String) p1;
                Intrinsics.checkNotNullParameter(mixes, "mixes");
                OrderViewModel orderViewModel = (OrderViewModel) this.target;
                // An error or an empty mix list skips the repricing, but the cart refill below
                // still runs on the order's existing items and the completion callback still
                // fires.
                if (str == null && (!mixes.isEmpty())) {
                    orderViewModel.getClass();
                    Iterable iterable = (Iterable) mixes;
                    ArrayList arrayList = new ArrayList();
                    // Products from every mix are flattened into one list, which is then searched
                    // by id for each order item.
                    for (Mix mix : (Iterable<Mix>) iterable) {
                        CollectionsKt.addAll(arrayList, (Iterable) mix.getProducts());
                    }
                    Order order = orderViewModel.order;
                    if (order == null || (orderItems = order.getOrderItems()) == null) {
                        collection = null;
                    } else {
                        collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderItems, 10));
                        // Each order item object is kept; its match is the first flattened product
                        // whose id equals the item id, or null when none does.
                        for (OrderItem orderItem2 : orderItems) {
                            // Find the freshly priced product matching this item
                            Iterator it2 = arrayList.iterator();
                            Object match;
                            while (true) {
                                if (it2.hasNext()) {
                                    match = it2.next();
                                    if (((Product) match).getId() == orderItem2.getItemId()) {
                                        break;
                                    }
                                } else {
                                    match = null;
                                    break;
                                }
                            }
                            orderItem2.setNewlyPricedProduct((Product) match);
                            Product newlyPricedProduct = orderItem2.getNewlyPricedProduct();
                            // Stock becomes the product's available stock plus the amount already
                            // in this order; for example, stock 5 and amount 3 give 8, and with no
                            // matching product it is just the amount.
                            orderItem2.setStock((newlyPricedProduct != null ? newlyPricedProduct.getStock() : 0L) + (long) orderItem2.getAmount());
                            collection.add(orderItem2);
                        }
                    }
                    Order order2 = orderViewModel.order;
                    if (order2 != null && (orderItems4 = order2.getOrderItems()) != null) {
                        // collection is a separate ArrayList, so clearing the order's own list
                        // here does not lose the items before they are added back.
                        orderItems4.clear();
                    }
                    Order order3 = orderViewModel.order;
                    if (order3 != null && (orderItems3 = order3.getOrderItems()) != null) {
                        if (collection == null) {
                            collection = EmptyList.INSTANCE;
                        }
                        orderItems3.addAll(collection);
                    }
                }
                Order order4 = orderViewModel.order;
                if (order4 != null && (orderItems2 = order4.getOrderItems()) != null) {
                    for (OrderItem orderItem3 : orderItems2) {
                        int itemId = orderItem3.getItemId();
                        String description = orderItem3.getDescription();
                        String image = orderItem3.getImage();
                        double stock = orderItem3.getStock();
                        // Truncate toward zero
                        if (!Double.isNaN(stock) && !Double.isInfinite(stock)) {
                            if (stock > 0.0) {
                                stock = Math.floor(stock);
                            } else {
                                stock = Math.ceil(stock);
                            }
                        }
                        // For example, 7.9 becomes 7 and -2.5 becomes -2; NaN and infinities skip
                        // rounding, and the cast turns NaN into 0 and infinities into the long
                        // limits.
                        long truncatedStock = (long) stock;
                        // Items whose unit is "unit" get no kilogram amount; all others pass their
                        // getAmountInKilo value through.
                        Double amountInKilo = Intrinsics.areEqual(orderItem3.getUnit(), "unit") ? null : orderItem3.getAmountInKilo();
                        Market market = BrandSession.getMarket();
                        String marketId;
                        // Without a market or market id the id defaults to "0"; a non-numeric id
                        // makes parseInt throw NumberFormatException.
                        if (market == null || (marketId = market.getId()) == null) {
                            marketId = "0";
                        }
                        int parsedMarketId = Integer.parseInt(marketId);
                        // Only id, description, image, market id, truncated stock, kilo amount and
                        // total price come from the item; the remaining arguments are fixed zeros,
                        // empty strings, flags and nulls.
                        Product product = new Product(itemId, "", description, 0, 0, parsedMarketId, 0, image, "", true, false, 0, false, null, null, null, null, null, truncatedStock, amountInKilo, null, EmptyList.INSTANCE, orderItem3.getTotalPrice(), null, null, null, false, "", "", true);
                        product.setPrice(orderItem3.getPrice());
                        Cart.Companion companion = Cart.Companion;
                        // The cart receives the item's amount cast to int, so the cart quantity
                        // follows the order quantity.
                        Cart.setProductAmountFromActivity(companion.getInstance(), product, (int) orderItem3.getAmount(), false, null, 36);
                        String preferences = orderItem3.getPreferences();
                        if (preferences != null) {
                            // A preference is stored against the product only when the order item
                            // carries one.
                            companion.getInstance().setPreference(preferences, product);
                        }
                    }
                }
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            default:
                Flipbook flipbook = (Flipbook) p0;
                String str2 = (String) p1;
                Dialog dialog = LoadingDialogManager.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = LoadingDialogManager.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                FragmentActivity activity = (FragmentActivity) this.target;
                // A non-null error string shows a long toast containing it; any earlier toast held
                // in ToastHolder is cancelled first, so only one is visible at a time.
                if (str2 != null) {
                    String message = "Ocorreram problemas ao exibir os encartes do banner(" + str2 + ")";
                    Intrinsics.checkNotNullParameter(activity, "context");
                    Log.d("A", String.valueOf(message));
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast makeText = Toast.makeText(activity, message, 1);
                    ToastHolder.toast = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                } else {
                    // The flipbook is passed under the "chosen" extra and started from the
                    // fragment held in callback, while the activity in target only serves as the
                    // intent's context.
                    Intent intent = new Intent(activity, (Class<?>) FlipbookVizualizationActivity.class);
                    intent.putExtra("chosen", flipbook);
                    ((OrderPaymentFragment) this.callback).startActivity(intent);
                }
                return Unit.INSTANCE;
        }
    }
}
