/*
 * Opens a SurchargeDialog marked "accepted" when invoked with no arguments. It passes the app-wide
 * context, the order value from the held response, and the integer stored under
 * LAST_ORDER_NUMBER_V20 in the app preferences. The preference is read on each invoke, not when
 * the action is built.
 */
package app.order.detail;

import kotlin.Unit;

import app.checkout2.SurchargeDialog;

import android.content.Context;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AcceptedCaptureAction extends Lambda implements Function0 {
    public final CaptureUpResponse $response;

    public AcceptedCaptureAction(CaptureUpResponse captureUpResponse) {
        super(0);
        this.$response = captureUpResponse;
    }

    @Override
    public final Object invoke() {
        // The application-wide context is used rather than an activity, so the dialog does not
        // depend on which screen created this action.
        Context context = CoreApplication.Companion.getContext();
        double orderValue = this.$response.getOrderValue();
        int lastOrderNumber = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_NUMBER_V20");
        new SurchargeDialog(context, "accepted", orderValue, lastOrderNumber).show();
        return Unit.INSTANCE;
    }
}
