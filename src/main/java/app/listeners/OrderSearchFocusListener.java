/*
 * Turns focus on a view in OrderEditingCheckoutActivity into navigation to ProductsSearchActivity,
 * so the view acts as a button instead of taking input.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.products.activities.ProductsSearchActivity;

public final class OrderSearchFocusListener implements View.OnFocusChangeListener {
    public final OrderEditingCheckoutActivity activity;

    public OrderSearchFocusListener(OrderEditingCheckoutActivity orderEditingCheckoutActivity) {
        this.activity = orderEditingCheckoutActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultValue = OrderEditingCheckoutActivity.defaultValue;
        OrderEditingCheckoutActivity orderEditingCheckoutActivity = this.activity;
        Intrinsics.checkNotNullParameter(orderEditingCheckoutActivity, "this$0");
        if (hasFocus) {
            // Focus is cleared before the search screen starts, so the view is not left focused;
            // the focus-loss callback that follows has hasFocus false and does nothing.
            view.clearFocus();
            orderEditingCheckoutActivity.startActivity(new Intent(orderEditingCheckoutActivity, ProductsSearchActivity.class));
        }
    }
}
