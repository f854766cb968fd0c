/*
 * Opens a payment bottom sheet for an order when clicked, copying the order's Pix expiry, code,
 * total and number plus a time limit into the sheet before showing it on the activity's fragment
 * manager.
 */
package app.order.detail;

import app.checkout2.PaymentTimerSheet;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.model.PixInfo;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

public final class PixSheetClickListener implements View.OnClickListener {
    public final Order order;
    public final Integer timeLimit;
    public final OrderDetailActivity activity;

    public PixSheetClickListener(Order order, Integer timeLimit, OrderDetailActivity orderDetailActivity) {
        this.order = order;
        this.timeLimit = timeLimit;
        this.activity = orderDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = OrderDetailActivity.code;
        Order order = this.order;
        Intrinsics.checkNotNullParameter(order, "$order");
        FragmentActivity host = this.activity;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The sheet's fields are all set before show is called, so they are in place when it is
        // displayed.
        PaymentTimerSheet paymentTimerSheet = new PaymentTimerSheet();
        PixInfo pixInfo = order.getPixInfo();
        // An order with no Pix info leaves both the expiration date and the payment code null.
        paymentTimerSheet.expirationDate = pixInfo != null ? pixInfo.getExpiresAt() : null;
        PixInfo pixInfo2 = order.getPixInfo();
        paymentTimerSheet.paymentCode = pixInfo2 != null ? pixInfo2.getPixQrCode() : null;
        Integer timeLimit = this.timeLimit;
        // The conditional is typed double, so a limit of 15 becomes 15.0 and a missing limit
        // becomes 0.0.
        paymentTimerSheet.timeLimit = timeLimit != null ? timeLimit.intValue() : 0.0;
        paymentTimerSheet.amount = order.getTotalPrice();
        paymentTimerSheet.orderNumber = order.getNumber();
        // The sheet is added under the tag "Pix bottom sheet".
        paymentTimerSheet.show(host.getSupportFragmentManager(), "Pix bottom sheet");
    }
}
