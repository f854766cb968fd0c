package finalization;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import app.ui.handlers.PixPaymentErrorCallback;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of the PicPay payment authorization: (picPayUrl, pixInfo, errorMessage). The name
 * OrderFinalizationActivity uses for the first commit's PixPaymentErrorCallback, which does the
 * work: on success the confirmation screen opens with the PicPay payment link
 * ("picpay_payment_url"); on failure the message is reported for the order and shown.
 */
public final class PicPayAuthorizationCallback extends Lambda implements Function3 {
    public final OrderFinalizationActivity activity;
    public final int orderId;

    public PicPayAuthorizationCallback(OrderFinalizationActivity activity, int orderId) {
        super(3);
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public final Object invoke(Object picPayUrl, Object pixInfo, Object errorMessage) {
        return new PixPaymentErrorCallback(activity, orderId).invoke(picPayUrl, pixInfo, errorMessage);
    }
}
