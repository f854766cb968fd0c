/*
 * Holds one order and two lazily started network loads. orderDetails fetches the order's items on
 * first access. lastOrder fetches the order whose id is stored in preferences. Each Lazy creates a
 * MutableLiveData. Results come back through separate callbacks that receive this view model:
 * OrderDialogHandler kind 0 and MultiActionCallback kind 1. The constructor installs an empty
 * ArrayList as the order's item list, which those callbacks then fill.
 */
package app.orders;

import kotlin.Lazy;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.orders.model.Order;

import app.customer.MultiActionCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import api.ApiService;

import services.AppServices;

import java.util.ArrayList;

public final class OrderViewModel extends ViewModel {
    public final Order order;
    public final Lazy orderDetails;
    public final Lazy lastOrder;

    public OrderViewModel(Order order) {
        this.order = order;
        // The order is dereferenced here, so the constructor requires a non-null order before
        // either loader is created.
        order.setOrderItems(new ArrayList());
        final class OrderDetailsLoader extends Lambda implements Function0 {
            OrderDetailsLoader() {
                super(0);
            }

            @Override // Function0
            public final Object invoke() {
                MutableLiveData orderDetailsData = new MutableLiveData();
                OrderViewModel orderViewModel = OrderViewModel.this;
                orderViewModel.getClass();
                ApiService t = AppServices.INSTANCE.getApiService();
                Order order2 = orderViewModel.order;
                // When there is no order the request uses id 0; the returned LiveData is what
                // OrderDialogHandler later posts items into through orderDetails.
                t.getOrderItems(order2 != null ? order2.getId() : 0, new OrderDialogHandler(orderViewModel, 0));
                return orderDetailsData;
            }
        }
        this.orderDetails = LazyKt.lazy(new OrderDetailsLoader());
        final class LastOrderLoader extends Lambda implements Function0 {
            LastOrderLoader() {
                super(0);
            }

            @Override // Function0
            public final Object invoke() {
                MutableLiveData lastOrderData = new MutableLiveData();
                OrderViewModel orderViewModel = OrderViewModel.this;
                orderViewModel.getClass();
                CoreApplication.Companion.getClass();
                int lastOrderId = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_ID_V20");
                // Any exception while starting the request is printed and swallowed, leaving the
                // returned LiveData without a value.
                try {
                    AppServices.INSTANCE.getApiService().getOrder(lastOrderId, new MultiActionCallback(orderViewModel, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return lastOrderData;
            }
        }
        this.lastOrder = LazyKt.lazy(new LastOrderLoader());
    }
}
