/*
 * Runs as a no-argument Kotlin function that opens a SurchargeDialog in its "denied" mode. The
 * dialog gets the capture response's order value and the last order number from app preferences.
 * OnClickDispatcher type 0 hands it to the cart view model.
 */
package app.catalog.ui;

import android.content.Context;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;

import app.checkout2.SurchargeDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeniedOrderDialogAction extends Lambda implements Function0 {
    public final OrderFragment owner;
    public final CaptureUpResponse response;

    public DeniedOrderDialogAction(OrderFragment orderFragment, CaptureUpResponse capturaUp) {
        super(0);
        this.owner = orderFragment;
        this.response = capturaUp;
    }

    @Override
    public final Object invoke() {
        Context context = owner.requireContext();
        double orderValue = response.getOrderValue();
        // The preference is read at invoke time, so a number stored after this action was created
        // is still picked up.
        int lastOrderNumber = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_NUMBER_V20");
        new SurchargeDialog(context, "denied", orderValue, lastOrderNumber).show();
        return Unit.INSTANCE;
    }
}
