/*
 * Receives the antifraud check result for an order and drives the order-finalization screen from
 * it. The countdown is hidden first. Then a null error with status APPROVED goes to confirmation;
 * REPROVED shows an error alert that closes the screen and logs the status; any other status
 * enables antifraud and still goes to confirmation. A non-null error is reported through the view
 * model with the order id and shows an alert whose button also closes the screen.
 */
package app.ui.handlers;

import app.impulse.DialogClickListener;


import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import feedback.ToastHelper;
import app.crm2.AnalyticsEvents;
import app.checkout.CheckoutViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A two-argument callback: an error string or null, then an AntifraudStatus.
 */
public final class AntifraudResultCallback extends Lambda implements Function2 {
    public final OrderFinalizationActivity activity;
    /**
     * Passed to CheckoutViewModel.showErrorMessage when the check itself fails.
     */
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
        // The countdown is hidden before any branch, so it stops on every outcome.
        OrderFinalizationActivity.hideCountdown(activity);
        if (error == null) {
            if (status == AntifraudStatus.APPROVED) {
                OrderFinalizationActivity.goToConfirmation(activity);
            } else if (status == AntifraudStatus.REPROVED) {
                String message = activity.getString(2131952212);
                // Wrapped in a DialogClickListener, so pressing the alert's neutral button
                // finishes the activity.
                FinishOrderAction finishAction = new FinishOrderAction(activity);
                // On a finishing activity no alert is shown, but the REPROVED status is still
                // logged below.
                if (!activity.isFinishing()) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    var alertParams = builder;
                    alertParams.setTitle("Erro");
                    alertParams.setMessage(message);
                    builder.setNeutralButton(2131952202, new DialogClickListener(finishAction, 0));
                    builder.create().show();
                    try {
                        ToastHelper.show(activity, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String appsFlyerDevKey = AnalyticsEvents.appsFlyerDevKey;
                // The log runs after the alert is set up, whether or not it was shown.
                AnalyticsEvents.logAntifraudStatus(activity, AntifraudStatus.REPROVED);
            } else {
                // Any other or missing status lets the order go on
                activity.antifraudEnabled = true;
                OrderFinalizationActivity.goToConfirmation(activity);
            }
        } else {
            activity.getViewModel().getClass();
            // The error is passed with the order id before the user-facing alert is built.
            CheckoutViewModel.showErrorMessage(orderId, error);
            String title = activity.getString(2131951863);
            String message = activity.getString(2131951864);
            // Same close-on-button behaviour as the reprove alert, but wired to
            // FinishOrderDismissAction.
            FinishOrderDismissAction dismissAction = new FinishOrderDismissAction(activity);
            if (!activity.isFinishing()) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                var alertParams = builder;
                alertParams.setTitle(title);
                alertParams.setMessage(message);
                builder.setNeutralButton(2131952202, new DialogClickListener(dismissAction, 0));
                builder.create().show();
                // A failure in ToastHelper.show is printed and does not undo the alert.
                try {
                    ToastHelper.show(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return S9.q_2.a;
    }
}
