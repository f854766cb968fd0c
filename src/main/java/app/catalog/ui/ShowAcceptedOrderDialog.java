/*
 * A callback that ActionClickListener's kind 0 passes to acceptOrder. When invoked, it shows a
 * SurchargeDialog marked "accepted" with the response's order value and the int stored under
 * LAST_ORDER_NUMBER_V20 in the app preferences.
 */
package app.catalog.ui;

import android.content.Context;

import app.checkout2.SurchargeDialog;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAcceptedOrderDialog extends Lambda implements Function0 {
    public final OrderPaymentFragment fragment;
    public final CaptureUpResponse response;

    public ShowAcceptedOrderDialog(OrderPaymentFragment orderPaymentFragment, CaptureUpResponse captureUpResponse) {
        super(0);
        this.fragment = orderPaymentFragment;
        this.response = captureUpResponse;
    }

    @Override
    public final Object invoke() {
        // requireContext() throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        Context context = this.fragment.requireContext();
        double orderValue = this.response.getOrderValue();
        CoreApplication.Companion.getClass();
        new SurchargeDialog(context, "accepted", orderValue, CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_NUMBER_V20")).show();
        return S9.q_2.a;
    }
}
