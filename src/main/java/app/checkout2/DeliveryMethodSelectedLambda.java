/*
 * Callback for a chosen delivery method. It stores the method on the current order and logs a
 * select-content analytics event with the method's display name. It then closes the list sheet and
 * the bottom sheet that opened it.
 */
package app.checkout2;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import app.crm2.AnalyticsEvents;

public final class DeliveryMethodSelectedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final DeliveryMethodBottomSheet this$0;

    public DeliveryMethodSelectedLambda(DeliveryMethodBottomSheet deliveryMethodBottomSheet) {
        super(2);
        this.this$0 = deliveryMethodBottomSheet;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        DeliveryMethod deliveryMethod = (DeliveryMethod) p0;
        final DeliveryMethodSheet dialog = (DeliveryMethodSheet) p1;
        // Both arguments are checked for null before the order is touched.
        ha.k_2.f(deliveryMethod, "deliveryMethod");
        ha.k_2.f(dialog, "dialog");
        CurrentOrder.Companion.getInstance().setDeliveryMethod(deliveryMethod);
        AnalyticsEvents.logSelectContent(deliveryMethod.getDisplayName(), "delivery_method");
        dialog.dismiss();
        this.this$0.dismiss();
        return S9.q_2.a;
    }
}
