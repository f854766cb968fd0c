/*
 * Builds an AlertDialog over the given activity whose positive button starts
 * NotificationCenterActivity, and whose dismiss listener runs on every dismissal, so markSeen is
 * reached whichever way the dialog closes. markSeen reads the brand from BrandSession and the
 * customer id from the stored Customer, and sends the API call only when both are present.
 */
package app.notifications;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.impulse.BrandSession;

import com.caltanor.core.model.Customer;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.notificationcenter.activities.NotificationCenterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import services.AppServices;

/**
 * Shown after a login while the customer has not seen the notification-centre warning: it tells
 * where the communication consents are, opens the notification centre on request, and marks the
 * warning as seen (POST markNotificationCentralWarningSeen) either way.
 */
public final class NotificationWarningDialog {
    private final Activity activity;

    public NotificationWarningDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // Nothing is shown for an activity that is finishing, and because markSeen is reached only
        // through the dismiss listener, the warning is not marked seen in that case.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Central de notificações")
                .setMessage("Escolha quais comunicações você quer receber na central de notificações.")
                .setPositiveButton("Abrir", (dialog, which) ->
                        activity.startActivity(new Intent(activity, NotificationCenterActivity.class)))
                .setNegativeButton("Agora não", null)
                .setOnDismissListener(dialog -> markSeen())
                .show();
    }

    private void markSeen() {
        Brand brand = BrandSession.getBrand();
        Integer customerId = Customer.Companion.loadFromStorage().getId();
        // Without a brand or a customer id the request is skipped silently, so the warning stays
        // unseen.
        if (brand == null || customerId == null) {
            return;
        }
        AppServices.INSTANCE.getApiService().markNotificationCentralWarningSeen(brand.getId(), customerId,
                new Function3<Object, Object, Object, Unit>() {
                    @Override
                    public Unit invoke(Object first, Object second, Object third) {
                        return Unit.INSTANCE;
                    }
                });
    }
}
