/*
 * Runs as a no-argument Kotlin function that opens a SurchargeDialog in its "accepted" mode. It
 * fills the dialog with the order value from the stored capture response and with the last order
 * number kept in app preferences, and it returns Unit.
 */
package app.catalog.ui;

import android.content.Context;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;

import app.checkout2.SurchargeDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AcceptedOrderDialogAction extends Lambda implements Function0 {
    public final OrderFragment owner;
    public final CaptureUpResponse response;

    public AcceptedOrderDialogAction(OrderFragment orderFragment, CaptureUpResponse capturaUp) {
        super(0);
        this.owner = orderFragment;
        this.response = capturaUp;
    }

    @Override
    public final Object invoke() {
        Context context = owner.requireContext();
        double orderValue = response.getOrderValue();
        // The number is read from preferences when the action runs, not when it is built, so the
        // dialog shows whatever value is stored at that moment.
        int lastOrderNumber = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_NUMBER_V20");
        new SurchargeDialog(context, "accepted", orderValue, lastOrderNumber).show();
        return Unit.INSTANCE;
    }
}
