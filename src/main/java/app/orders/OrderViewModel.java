package app.orders;

import kotlin.Lazy;

import androidx.lifecycle.N_2;
import androidx.lifecycle.u_2;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.orders.model.Order;

import app.customer.MultiActionCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util2.K_2;

import api.ApiService;

import services.AppServices;

import java.util.ArrayList;

public final class OrderViewModel extends N_2 {
    public final Order order;
    /**
     * The detail loader's callback reads orderDetails.getValue(), so it publishes into the same
     * holder that loader returned.
     */
    public final Lazy orderDetails;
    public final Lazy lastOrder;

    public OrderViewModel(Order order) {
        this.order = order;
        // This dereferences order, so construction needs a non-null order even though the loaders
        // check for null. The items start empty until the fetch fills them.
        order.setOrderItems(new ArrayList());
        final class OrderDetailsLoader extends Lambda implements Function0 {
            OrderDetailsLoader() {
                super(0);
            }

            @Override // Function0
            public final Object invoke() {
                u_2 orderDetailsData = new u_2();
                OrderViewModel orderViewModel = OrderViewModel.this;
                orderViewModel.getClass();
                ApiService t = AppServices.instance.getApi();
                Order order2 = orderViewModel.order;
                // With a null order, id 0 is requested. OrderDialogHandler kind 0 handles the
                // reply.
                t.fetchOrderItems(order2 != null ? order2.getId() : 0, new OrderDialogHandler(orderViewModel, 0));
                return orderDetailsData;
            }
        }
        this.orderDetails = K_2.s(new OrderDetailsLoader());
        final class LastOrderLoader extends Lambda implements Function0 {
            LastOrderLoader() {
                super(0);
            }

            @Override // Function0
            public final Object invoke() {
                u_2 lastOrderData = new u_2();
                OrderViewModel orderViewModel = OrderViewModel.this;
                orderViewModel.getClass();
                CoreApplication.Companion.getClass();
                // A failure to start the request is only printed. The empty holder is still
                // returned.
                int lastOrderId = CoreApplication.ApplicationProvider.getPreferences().getInt("LAST_ORDER_ID_V20");
                try {
                    AppServices.instance.getApi().fetchOrder(String.valueOf(lastOrderId), new MultiActionCallback(orderViewModel, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return lastOrderData;
            }
        }
        this.lastOrder = K_2.s(new LastOrderLoader());
    }
}
