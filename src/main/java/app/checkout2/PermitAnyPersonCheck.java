/*
 * Condition read from the current order singleton: it is true when no delivery method is chosen
 * yet or when the order allows any person type, and false otherwise. It is evaluated again on
 * every call, so it follows later changes to the order.
 */
package app.checkout2;

import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermitAnyPersonCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PermitAnyPersonCheck INSTANCE = new PermitAnyPersonCheck(0);
    /** INSTANCE under the name ProductsSearchHandler reads. */
    public static final PermitAnyPersonCheck instance = INSTANCE;

    public PermitAnyPersonCheck(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke() {
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        if (companion.getInstance().getDeliveryMethod() == null || companion.getInstance().getPermitAnyPersonType()) {
            return true;
        }
        return false;
    }
}
