/*
 * Handles four kinds of click, picked by the type code given at construction. Type 0 opens an
 * order dialog for an order, type 1 passes a product to a holder's long-click callback and
 * refreshes its cart controls, type 2 adds a promotion product to the shared cart from a purchase
 * confirm sheet and logs the add, and any other type passes a payment type to a holder's callback.
 */
package app.order.detail;

import app.adapters.PaymentTypeViewHolder;
import app.callbacks.IndexedCallback;
import app.checkout2.PurchaseConfirmSheet;
import app.crm2.AnalyticsEvents;
import app.orders.dialog.OrderDialog;
import app.product.list.ProductViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.view.View;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import kotlin.jvm.functions.Function1;

public final class SelectionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int type;

    /**
     * The meaning of both objects depends on the type code; for type 2 the order is reversed, with
     * the product first and the sheet second.
     */
    public SelectionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 0:
                int i = OrderDetailActivity.code;
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) first;
                Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
                Order order = (Order) second;
                Intrinsics.checkNotNullParameter(order, "$order");
                OrderDialog orderDialog = new OrderDialog(orderDetailActivity);
                // The dialog receives only the order id, which is set before it is shown.
                orderDialog.orderId = order.getId();
                orderDialog.show();
                return;
            case 1:

                ProductViewHolder productViewHolder = (ProductViewHolder) first;
                Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                Product product = (Product) second;
                Intrinsics.checkNotNullParameter(product, "$product");
                Function1<Product, Unit> onLongClick = productViewHolder.onLongClick;
                if (onLongClick != null) {
                    onLongClick.invoke(product);
                }
                // Cart controls are refreshed whether or not a long-click callback is present.
                ProductViewHolder.updateCartControls(productViewHolder, product);
                return;
            case 2:
                Product promotionProduct = (Product) first;
                Intrinsics.checkNotNullParameter(promotionProduct, "$productPromotion");
                PurchaseConfirmSheet purchaseConfirmSheet = (PurchaseConfirmSheet) second;
                Intrinsics.checkNotNullParameter(purchaseConfirmSheet, "this$0");
                // The product is added to the single cart instance with the sheet's context and
                // origin; the sheet is passed again in an IndexedCallback built with code 3.
                Cart.addProduct(Cart.Companion.getInstance(), promotionProduct, purchaseConfirmSheet.getContext(), purchaseConfirmSheet.origin, null, null, new IndexedCallback(purchaseConfirmSheet, 3), 56);
                String str = AnalyticsEvents.appsFlyerDevKey;
                // requireActivity throws if the sheet is no longer attached to an activity, which
                // would stop the log after the product has been added.
                AnalyticsEvents.logAddToCart(purchaseConfirmSheet.requireActivity(), promotionProduct);
                return;
            // Types 3 and up all reach this branch and expect a payment type holder and a payment
            // type.
            default:

                PaymentTypeViewHolder paymentTypeViewHolder = (PaymentTypeViewHolder) first;
                Intrinsics.checkNotNullParameter(paymentTypeViewHolder, "this$0");
                PaymentType paymentType = (PaymentType) second;
                Intrinsics.checkNotNullParameter(paymentType, "$paymentType");
                Function1<PaymentType, Unit> onPaymentTypeClick = paymentTypeViewHolder.onPaymentTypeClick;
                if (onPaymentTypeClick != null) {
                    onPaymentTypeClick.invoke(paymentType);
                    return;
                }
                return;
        }
    }
}
