/*
 * Answers true only when the cart is in wholesale mode, the current order has a delivery method
 * and the order does not permit any person type; every other combination gives false.
 * DeliveryAvailabilityCheck runs the same test with the wholesale condition negated.
 */
package app.checkout2;

import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

public final class CartDeliveryCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final CartDeliveryCheck INSTANCE = new CartDeliveryCheck(0);
    /** INSTANCE under the name ProductsSearchHandler reads. */
    public static final CartDeliveryCheck cartDeliveryCheck = INSTANCE;

    public CartDeliveryCheck(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        boolean z;
        if (Cart.Companion.getInstance().isWholeSaleMode()) {
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            // The delivery method is checked first, so getPermitAnyPersonType is only read when a
            // method is set.
            if (companion.getInstance().getDeliveryMethod() != null && !companion.getInstance().getPermitAnyPersonType()) {
                z = true;
                return Boolean.valueOf(z);
            }
        }
        z = false;
        return Boolean.valueOf(z);
    }
}
