package finalization;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import app.ui.handlers.PixPaymentResultCallback;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of the online (Pix) payment authorization: (picPayUrl, pixInfo, errorMessage). The name
 * OrderFinalizationActivity uses for the first commit's PixPaymentResultCallback, which does the
 * work: on success the Pix data is kept on the current order and the confirmation screen opens; on
 * failure the message is reported for the order and shown.
 */
public final class PaymentAuthorizationCallback extends Lambda implements Function3 {
    public final OrderFinalizationActivity activity;
    public final int orderId;

    public PaymentAuthorizationCallback(OrderFinalizationActivity activity, int orderId) {
        super(3);
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public final Object invoke(Object picPayUrl, Object pixInfo, Object errorMessage) {
        return new PixPaymentResultCallback(activity, orderId).invoke(picPayUrl, pixInfo, errorMessage);
    }
}
