/*
 * Condition read from the shared CurrentOrder singleton. It is true when the order has no delivery
 * method yet or permits any person type, and it gates the generic document check in
 * DocumentInputConfig.
 */
package app.customer;

import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DocumentFieldVisibility extends Lambda implements Function0 {
    public static final DocumentFieldVisibility INSTANCE = new DocumentFieldVisibility(0);

    public DocumentFieldVisibility(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        return Boolean.valueOf(companion.getInstance().getDeliveryMethod() == null || companion.getInstance().getPermitAnyPersonType());
    }
}
