package app.crm2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Route handler of the massive-promotions request (MassivePromotionsFetcher): kind 0 parses the
 * promotions as CustomerResultHandler kind 0 does (OfferPromotionCallback on success,
 * CashbackBalanceFlow kind 1 on failure) and hands them to the next step of the offer chain.
 */
public final class JsonHandler extends Lambda implements Function3 {
    public final Lambda next;
    public final int kind;

    public JsonHandler(Lambda next, int kind) {
        super(3);
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        return new CustomerResultHandler(next, kind).invoke(request, response, result);
    }
}
