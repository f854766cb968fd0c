/*
 * Runnable that refreshes the order-editing checkout screen after a product amount changes. While
 * an order is being edited, it recomputes the grand total from the cart total plus the order's
 * fees, minus its discounts. It then writes the subtotal label, the total label and the total's
 * accessibility text. Finally it redraws only this product's row if the product is still in the
 * cart, otherwise the whole list. All views come from the activity's lateinit binding, so it must
 * run after the activity has set it.
 */
package app.listeners;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.format.CurrencyFormatter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import views.order.OrderCheckoutBinding;

public final class CartTotalsUpdater implements Runnable {
    public final Product product;
    public final OrderEditingCheckoutActivity activity;
    public final int position;

    public CartTotalsUpdater(Product product, OrderEditingCheckoutActivity orderEditingCheckoutActivity, int i2) {
        this.product = product;
        this.activity = orderEditingCheckoutActivity;
        this.position = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // unit acts as a flag: it stays null unless a single-row refresh actually happened.
        Unit unit = null;
        int i3 = OrderEditingCheckoutActivity.DEFAULT_VALUE;
        Product product = this.product;
        Intrinsics.checkNotNullParameter(product, "$product");
        OrderEditingCheckoutActivity orderEditingCheckoutActivity = this.activity;
        Intrinsics.checkNotNullParameter(orderEditingCheckoutActivity, "this$0");
        Cart.Companion companion = Cart.Companion;
        companion.getClass();
        // With no editing order, the labels keep their old values and only the list refresh below
        // runs.
        Order order = Cart.getEditingOrder();
        if (order != null) {
            double totalPrice = companion.getInstance().getTotalPrice();
            // The sum is built step by step, and each variable holds the running total, not the
            // single fee its name suggests.
            double deliveryTax = order.getDeliveryTax() + totalPrice;
            double serviceTax = order.getServiceTax() + deliveryTax;
            // Example: cart 100.00, delivery 10.00, service 5.00, bag total 2.00, discounts 7.00
            // gives 110, then 115, then 115 + 2 - 7 = 110.00.
            double totalDiscounts = (serviceTax + order.getCustomBagValueTotal()) - order.getTotalDiscounts();
            OrderCheckoutBinding orderCheckoutBinding = orderEditingCheckoutActivity.binding;
            if (orderCheckoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The subtotal label shows the cart total used in the sum above.
            String formattedTotal = CurrencyFormatter.format(Double.valueOf(totalPrice));
            ((TextView) orderCheckoutBinding.subtotalText).setText(formattedTotal);
            OrderCheckoutBinding orderCheckoutBinding2 = orderEditingCheckoutActivity.binding;
            if (orderCheckoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String formattedSum = CurrencyFormatter.format(Double.valueOf(totalDiscounts));
            ((TextView) orderCheckoutBinding2.totalText).setText(formattedSum);
            OrderCheckoutBinding orderCheckoutBinding3 = orderEditingCheckoutActivity.binding;
            if (orderCheckoutBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The spoken description wraps the same formatted total in a resource string, so
            // screen readers announce the amount the label shows.
            String string = orderEditingCheckoutActivity.getString(2131951651, CurrencyFormatter.format(Double.valueOf(totalDiscounts)));
            ((TextView) orderCheckoutBinding3.totalText).setContentDescription(string);
        }
        // A product still found by id in the cart keeps its row, so notifying the one position
        // given at construction is enough; position must be that row's adapter index.
        if (companion.getInstance().getProductById(product.getId()) != null) {
            OrderCheckoutBinding orderCheckoutBinding4 = orderEditingCheckoutActivity.binding;
            if (orderCheckoutBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = ((RecyclerView) orderCheckoutBinding4.recyclerView).getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(this.position);
                unit = Unit.INSTANCE;
            }
            // A null unit here means the adapter was missing, in which case the fallback below
            // also finds no adapter.
            if (unit != null) {
                return;
            }
        }
        // A product no longer in the cart has lost its row, so every row is rebound because the
        // later positions have shifted.
        OrderCheckoutBinding orderCheckoutBinding5 = orderEditingCheckoutActivity.binding;
        if (orderCheckoutBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter2 = ((RecyclerView) orderCheckoutBinding5.recyclerView).getAdapter();
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }
}
