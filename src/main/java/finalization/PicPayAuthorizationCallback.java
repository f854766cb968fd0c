package finalization;

import android.content.Intent;
import android.net.Uri;

import app.checkout.CheckoutViewModel;
import app.tabs.LoadingDialogManager;
import feedback.ToastHelper;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of the PicPay payment authorization: (picPayUrl, pixInfo, errorMessage). On success the
 * PicPay payment page opens and the confirmation screen follows; on failure the message is shown
 * and reported for the order.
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
        LoadingDialogManager.dismiss();
        if (errorMessage == null) {
            OrderFinalizationActivity.goToConfirmation(activity);
            String url = (String) picPayUrl;
            if (url != null && !url.isEmpty()) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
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
