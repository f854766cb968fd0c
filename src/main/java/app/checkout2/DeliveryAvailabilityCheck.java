/*
 * Answers true only when the cart is not in wholesale mode, the current order has a delivery
 * method and the order does not permit any person type; otherwise it gives false. It matches
 * CartDeliveryCheck except for the negated wholesale test.
 */
package app.checkout2;

import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

public final class DeliveryAvailabilityCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DeliveryAvailabilityCheck INSTANCE = new DeliveryAvailabilityCheck(0);
    /** INSTANCE under the name ProductsSearchHandler reads. */
    public static final DeliveryAvailabilityCheck deliveryAvailabilityCheck = INSTANCE;

    public DeliveryAvailabilityCheck(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        boolean z;
        // A wholesale cart returns false at once, without reading CurrentOrder.
        if (!Cart.Companion.getInstance().isWholeSaleMode()) {
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            if (companion.getInstance().getDeliveryMethod() != null && !companion.getInstance().getPermitAnyPersonType()) {
                z = true;
                return Boolean.valueOf(z);
            }
        }
        z = false;
        return Boolean.valueOf(z);
    }
}
