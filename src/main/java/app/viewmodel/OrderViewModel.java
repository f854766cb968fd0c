/*
 * ViewModel exposing three lazily built live-data values, each created empty on first read and
 * filled later by an API callback. infoData gets customer info for the stored customer and current
 * market through DispatchLambda id 0. pendingReviewData gets a ReviewState, either set at once
 * when no review is pending or resolved through the order status and custom review calls in
 * AntifraudLambda and ReviewDispatchLambda. lastOrderData gets the last placed order.
 */
package app.viewmodel;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.impulse.BrandSession;
import app.review.ReviewState;
import services.AppServices;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OrderViewModel extends ViewModel {
    public final Lazy infoData;
    /**
     * Callbacks write back through infoData.getValue() and pendingReviewData.getValue(), so they
     * reach the same instance the initializer returned.
     */
    public final Lazy pendingReviewData;
    /**
     * The last placed order (LAST_ORDER_ID_V20), for rating it from the menu. Null when it cannot
     * be loaded.
     */
    public final Lazy lastOrderData = LazyKt.lazy(() -> {
        MutableLiveData liveData = new MutableLiveData();
        int lastOrderId = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_ID_V20");
        AppServices.INSTANCE.getApiService().getOrder(lastOrderId, (order, error) -> {
            // postValue lets the reply come from any thread; any error publishes null instead of
            // the order.
            liveData.postValue(error == null ? order : null);
            return kotlin.Unit.INSTANCE;
        });
        return liveData;
    });

    public OrderViewModel() {
        final class InfoDataInitializer extends Lambda implements Function0 {
            public InfoDataInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                MutableLiveData liveData = new MutableLiveData();

                Market market = BrandSession.getMarket();
                Customer customer = Customer.Companion.loadFromStorage();

                // A null customer id is sent as 0 and a missing market or market id as an empty
                // string; the document is passed unchanged.
                AppServices.INSTANCE.getApiService().loadCustomerInfo(customer.getId() != null ? customer.getId() : 0,
                        market != null && market.getId() != null ? market.getId() : "",
                        customer.getDocument(), new DispatchLambda(OrderViewModel.this, 0));

                return liveData;
            }
        }
        infoData = LazyKt.lazy(new InfoDataInitializer());

        final class PendingReviewInitializer extends Lambda implements Function0 {
            public PendingReviewInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                MutableLiveData liveData = new MutableLiveData();
                // When the pending-review flag is off, no request is made and the state is set
                // synchronously. When it is on, the last order's status decides whether a custom
                // review is fetched.
                boolean dispatchable = CoreApplication.Companion.getPreferences().getBoolean("AVALIACAO_PENDENTE_KEY");
                if (dispatchable) {
                    int lastOrderId = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_ID_V20");
                    AppServices.INSTANCE.getApiService().getOrderStatus(lastOrderId, new AntifraudLambda(0, OrderViewModel.this, liveData));
                } else {
                    liveData.setValue(new ReviewState(3, false));
                }
                return liveData;
            }
        }
        pendingReviewData = LazyKt.lazy(new PendingReviewInitializer());
    }
}
