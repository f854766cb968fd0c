/*
 * Handles two kinds of click, picked by the type code given at construction. Type 0 sends a
 * "denied" update for a capture-up response from the order detail screen, reading the last order
 * id from preferences and a second id from the activity's view model, and any other type passes an
 * order to a holder's item callback.
 */
package app.order.detail;

import app.adapters.OrderViewHolder;
import app.orders.CallbackInvoker;
import app.orders.OrderViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import services.AppServices;
import api.ApiService;

import kotlin.jvm.functions.Function1;

public final class DenyOrOrderClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int type;

    public DenyOrOrderClickListener(int i, Object obj, Object obj2) {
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
                CaptureUpResponse captureUpResponse = (CaptureUpResponse) second;
                Intrinsics.checkNotNullParameter(captureUpResponse, "$captureUpResponse");
                // Without a model the branch ends in the uninitialized-property exception below
                // and no request is made.
                OrderViewModel orderViewModel = orderDetailActivity.model;
                if (orderViewModel != null) {
                    DeniedCaptureAction deniedCaptureAction = new DeniedCaptureAction(captureUpResponse);
                    try {
                        ApiService apiService = AppServices.INSTANCE.getApiService();
                        int lastOrderId = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_ID_V20");
                        // The id sent falls back to 0 when the lastOrder holder has no current
                        // response.
                        CaptureUpResponse lastCaptureUp = (CaptureUpResponse) ((MutableLiveData) orderViewModel.lastOrder.getValue()).getValue();
                        // Its result reaches a CallbackInvoker built with code 0 around the denied
                        // action for the clicked response.
                        apiService.updateExtraValueRequest("denied", lastOrderId, lastCaptureUp != null ? lastCaptureUp.getId() : 0, new CallbackInvoker(0, deniedCaptureAction));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            // All type codes other than 0 take this branch and expect an order holder and an
            // order.
            default:

                OrderViewHolder orderViewHolder = (OrderViewHolder) first;
                Intrinsics.checkNotNullParameter(orderViewHolder, "this$0");
                Order order = (Order) second;
                Intrinsics.checkNotNullParameter(order, "$order");
                Function1<Order, Unit> onItemClick = orderViewHolder.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(order);
                    return;
                }
                return;
        }
    }
}
