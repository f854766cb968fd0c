package app.viewmodel;

import S9.l_2;

import app.impulse.BrandSession;
import app.review.ReviewState;
import app.services.AppServices;

import androidx.lifecycle.N_2;
import androidx.lifecycle.u_2;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;

import ga.a_2;

import app.util2.K_2;

/**
 * Each field is built from an initializer whose invoke creates the data holder and starts a
 * request. The response lambda writes back through getValue() on that same field.
 */
public final class OrderViewModel extends N_2 {
    public final l_2 infoData;
    public final l_2 pendingReviewData;

    public OrderViewModel() {
        final class InfoDataInitializer extends ha.l_2 implements a_2 {
            public InfoDataInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                u_2 liveData = new u_2();

                Market market = BrandSession.getMarket();
                Customer customer = Customer.Companion.loadFromStorage();

                // A missing customer id is sent as 0, and a missing market or market id as an
                // empty string. The reply is handled by DispatchLambda id 0.
                AppServices.instance.api().loadCustomerInfo(customer.getId() != null ? customer.getId() : 0,
                        market != null && market.getId() != null ? market.getId() : "",
                        customer.getDocument(), new DispatchLambda(OrderViewModel.this, 0));

                return liveData;
            }
        }
        infoData = K_2.s(new InfoDataInitializer());

        final class PendingReviewInitializer extends ha.l_2 implements a_2 {
            public PendingReviewInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                u_2 liveData = new u_2();
                // The last order's antifraud status is requested only while a review is flagged
                // pending. Otherwise the holder gets ReviewState(3, false) with no network call.
                boolean dispatchable = CoreApplication.CoreApplicationHolder.preferences().getBoolean("AVALIACAO_PENDENTE_KEY");
                if (dispatchable) {
                    int lastOrderId = CoreApplication.CoreApplicationHolder.preferences().getInt("LAST_ORDER_ID_V20");
                    AppServices.instance.api().loadAntifraudStatus(lastOrderId, new AntifraudLambda(0, OrderViewModel.this, liveData));
                } else {
                    liveData.j(new ReviewState(3, false));
                }
                return liveData;
            }
        }
        pendingReviewData = K_2.s(new PendingReviewInitializer());
    }
}
