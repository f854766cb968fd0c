/*
 * Handles clicks for three screens through one listener class, where the type code chosen at
 * construction decides how the two stored objects are cast and used. Type 0 sends an "accepted"
 * update for a capture-up response from the order detail screen, type 1 passes a product to a
 * holder's details callback, and any other type passes an order to a holder's cancel callback.
 */
package app.order.detail;

import app.adapters.OrderViewHolder;
import app.adapters.ProductViewHolder2;
import app.orders.OrderActionHandler;
import app.orders.OrderViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;

import services.AppServices;
import api.ApiService;

import kotlin.jvm.functions.Function1;

public final class AcceptOrOrderClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int type;

    /**
     * The caller must pair the type with matching objects; a mismatch fails with a
     * ClassCastException on click, and a null object fails the not-null checks.
     */
    public AcceptOrOrderClickListener(int i, Object obj, Object obj2) {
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
                OrderViewModel orderViewModel = orderDetailActivity.model;
                // A null model means the activity's property was never set, which ends in the
                // uninitialized-property exception below instead of a request.
                if (orderViewModel != null) {
                    AcceptedCaptureAction acceptedCaptureAction = new AcceptedCaptureAction(captureUpResponse);
                    try {
                        ApiService apiService = AppServices.INSTANCE.getApiService();
                        int lastOrderId = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_ID_V20");
                        // The id sent is the capture-up response currently held in the model's
                        // lastOrder, or 0 when that holder's value is null.
                        CaptureUpResponse lastCaptureUp = (CaptureUpResponse) ((MutableLiveData) orderViewModel.lastOrder.getValue()).getValue();
                        // The result goes to an OrderActionHandler that wraps the accepted action
                        // for the clicked response, not for the one read from the model.
                        apiService.updateExtraValueRequest("accepted", lastOrderId, lastCaptureUp != null ? lastCaptureUp.getId() : 0, new OrderActionHandler(acceptedCaptureAction, 0));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            case 1:

                ProductViewHolder2 productViewHolder2 = (ProductViewHolder2) first;
                Intrinsics.checkNotNullParameter(productViewHolder2, "this$0");
                Product product = (Product) second;
                Intrinsics.checkNotNullParameter(product, "$product");
                Function1<Product, Unit> onDetails = productViewHolder2.onDetails;
                if (onDetails != null) {
                    onDetails.invoke(product);
                    return;
                }
                return;
            // Any type other than 0 or 1 lands here, so the order and its holder must be passed
            // for those codes.
            default:

                OrderViewHolder orderViewHolder = (OrderViewHolder) first;
                Intrinsics.checkNotNullParameter(orderViewHolder, "this$0");
                Order order = (Order) second;
                Intrinsics.checkNotNullParameter(order, "$order");
                Function1<Order, Unit> onCancelClick = orderViewHolder.onCancelClick;
                if (onCancelClick != null) {
                    onCancelClick.invoke(order);
                    return;
                }
                return;
        }
    }
}
