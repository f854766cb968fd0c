package helpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of the typed-card authorization: (picPayUrl, pixInfo, errorMessage). Kind 0 hands the payment handler
 * (success, message): success when no error message came back.
 */
public final class CardAuthorizationCallback extends Lambda implements Function3 {
    public final Function2 paymentHandler;
    public final int kind;

    public CardAuthorizationCallback(Function2 paymentHandler, int kind) {
        super(3);
        this.paymentHandler = paymentHandler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object picPayUrl, Object pixInfo, Object errorMessage) {
        paymentHandler.invoke(errorMessage == null, (String) errorMessage);
        return Unit.INSTANCE;
    }
}
