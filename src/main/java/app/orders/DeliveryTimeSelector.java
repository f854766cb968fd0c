/*
 * Handles the result of a delivery-time request. It first closes the shared loading dialog. On
 * success, meaning a null error string, it copies the operating time's start and end into the
 * owner's order and reports true to onResult. Any non-null error string reports false and leaves
 * the order untouched.
 */
package app.orders;

import kotlin.Unit;

import android.app.Dialog;

import app.tabs.LoadingDialogManager;

import kotlin.jvm.functions.Function1;

import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.model.Order;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DeliveryTimeSelector extends Lambda implements Function1 {
    public final OrderViewModel owner;
    public final OperatingTime operatingTime;
    public final Function1 onResult;

    public DeliveryTimeSelector(OrderViewModel orderViewModel, OperatingTime operatingTime, Function1 deliveryTimeCallback) {
        super(1);
        this.owner = orderViewModel;
        this.operatingTime = operatingTime;
        this.onResult = deliveryTimeCallback;
    }

    @Override // Function1
    public final Object invoke(Object p0) {
        String str = (String) p0;
        Dialog dialog = LoadingDialogManager.dialog;
        // The dialog is read from the shared static field again before dismissal, and it is
        // dismissed only while it is showing.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = LoadingDialogManager.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        Function1 function1 = this.onResult;
        // For example, an error message such as "timeout" skips both setters and sends FALSE, so
        // the caller's order keeps its previous delivery window.
        if (str == null) {
            OrderViewModel orderViewModel = this.owner;
            Order order = orderViewModel.order;
            OperatingTime operatingTime = this.operatingTime;
            if (order != null) {
                order.setDeliverStartTime(operatingTime.getStartTime());
            }
            Order order2 = orderViewModel.order;
            if (order2 != null) {
                order2.setDeliverEndTime(operatingTime.getEndTime());
            }
            function1.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        function1.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
