package app.customer;

import com.caltanor.core.enums.PersonType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Condition of the CPF-only branch of the document field (DocumentInputConfig): the chosen delivery
 * method takes physical persons only and the order does not permit any person type.
 */
public final class CpfOnlyCondition extends Lambda implements Function0 {
    public static final CpfOnlyCondition INSTANCE = new CpfOnlyCondition(0);

    public CpfOnlyCondition(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        CurrentOrder order = CurrentOrder.Companion.getInstance();
        DeliveryMethod method = order.getDeliveryMethod();
        return Boolean.valueOf(method != null && !order.getPermitAnyPersonType() && method.getAllowedPersonType() == PersonType.PHYSICAL);
    }
}
