package app.customer;

import com.caltanor.core.enums.PersonType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Condition of the CNPJ-only branch of the document field (DocumentInputConfig): the chosen
 * delivery method takes juridical persons only and the order does not permit any person type.
 */
public final class CnpjOnlyCondition extends Lambda implements Function0 {
    public static final CnpjOnlyCondition INSTANCE = new CnpjOnlyCondition(0);

    public CnpjOnlyCondition(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        CurrentOrder order = CurrentOrder.Companion.getInstance();
        DeliveryMethod method = order.getDeliveryMethod();
        return Boolean.valueOf(method != null && !order.getPermitAnyPersonType() && method.getAllowedPersonType() == PersonType.JURIDICAL);
    }
}
