// App kind 2 of app.textlayout.CallbackLambda (reschedule the delivery time of the order shown in
// OrderDetailActivity); no code in the tree creates it. Kept verbatim, out of the build.

package app.textlayout;

import callbacks.ActivityCallbackLambda;
import orderdetail.DeliveryTimeCallback;

public final class CallbackLambdaUnusedKinds {
    public final Object invoke(Object obj) {
        switch (kind) {
            case 2:
                {
                    OperatingTime operatingTime = (OperatingTime) obj;
                    int code = OrderDetailActivity.requestCode;
                    OrderDetailActivity orderDetailActivity = (OrderDetailActivity) receiver;
                    LoadingDialogManager.show(orderDetailActivity);
                    OrderViewModel orderViewModel = orderDetailActivity.model;
                    if (orderViewModel == null) {
                        // A missing model ends the action with an exception.
                        ha.k_2.m("model");
                        throw null;
                    }
                    ActivityCallbackLambda activityCallback = new ActivityCallbackLambda(orderDetailActivity, 1);
                    ApiService apiService = AppServices.instance.getApi();
                    Order order = orderViewModel.order;
                    apiService.updateDeliveryTime(order != null ? order.getId() : defaultOrderId, operatingTime, new DeliveryTimeCallback(orderViewModel, operatingTime, activityCallback));
                    return S9.q_2.a;
                }
        }
    }
}
