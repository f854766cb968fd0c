package app.ui.handlers;

import app.impulse.DialogClickListener;

import androidx.appcompat.app.AlertController;

import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import feedback.ToastHelper;
import app.crm2.AnalyticsEvents;
import app.checkout.CheckoutViewModel;

public final class AntifraudResultCallback extends ha.l_2 implements ga.p_2 {
    public final OrderFinalizationActivity activity;
    public final int orderId;

    public AntifraudResultCallback(OrderFinalizationActivity activity, int orderId) {
        super(2);
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public final Object invoke(Object arg, Object statusArg) {
        String error = (String) arg;
        AntifraudStatus status = (AntifraudStatus) statusArg;
        OrderFinalizationActivity activity = this.activity;
        OrderFinalizationActivity.hideCountdown(activity);
        if (error == null) {
            if (status == AntifraudStatus.APPROVED) {
                OrderFinalizationActivity.goToConfirmation(activity);
            } else if (status == AntifraudStatus.REPROVED) {
                String message = activity.getString(2131952212);
                FinishOrderAction finishAction = new FinishOrderAction(activity);
                if (!activity.isFinishing()) {
                    s5.b_2 builder = new s5.b_2(activity);
                    AlertController.b_2 alertParams = builder.a;
                    alertParams.d = "Erro";
                    alertParams.f = message;
                    builder.g(2131952202, new DialogClickListener(finishAction, 0));
                    builder.a().show();
                    try {
                        ToastHelper.showMessage(activity, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String appsFlyerDevKey = AnalyticsEvents.appsFlyerDevKey;
                AnalyticsEvents.logAntifraudStatus(activity, AntifraudStatus.REPROVED);
            } else {
                // Any other or missing status lets the order go on
                activity.antifraudEnabled = true;
                OrderFinalizationActivity.goToConfirmation(activity);
            }
        } else {
            activity.getViewModel().getClass();
            CheckoutViewModel.showErrorMessage(orderId, error);
            String title = activity.getString(2131951863);
            String message = activity.getString(2131951864);
            FinishOrderDismissAction dismissAction = new FinishOrderDismissAction(activity);
            if (!activity.isFinishing()) {
                s5.b_2 builder = new s5.b_2(activity);
                AlertController.b_2 alertParams = builder.a;
                alertParams.d = title;
                alertParams.f = message;
                builder.g(2131952202, new DialogClickListener(dismissAction, 0));
                builder.a().show();
                try {
                    ToastHelper.showMessage(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return S9.q_2.a;
    }
}
