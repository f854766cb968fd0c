package finalization;

import app.checkout.CheckoutViewModel;
import app.tabs.LoadingDialogManager;
import feedback.ToastHelper;

import com.caltanor.core.model.PixInfo;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of the online (Pix) payment authorization: (picPayUrl, pixInfo, errorMessage). On
 * success the Pix data is kept on the current order and the confirmation screen opens; on failure
 * the message is shown and reported for the order.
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
        LoadingDialogManager.dismiss();
        if (errorMessage == null) {
            CurrentOrder.Companion.getInstance().setPixInfo((PixInfo) pixInfo);
            OrderFinalizationActivity.goToConfirmation(activity);
        } else {
            String message = (String) errorMessage;
            if (!activity.isFinishing()) {
                ToastHelper.show(activity, message);
            }
            CheckoutViewModel.showErrorMessage(orderId, message);
        }
        return Unit.INSTANCE;
    }
}
