package app.api;

import kotlin.jvm.functions.Function2;

/** SuccessCallback under the name CashbackResponseHandlerFactory's last kind: the offers answer: (value, null) to the callback. */
public final class OfferResultCallback extends SuccessCallback {
    public OfferResultCallback(Function2 callback) {
        super(callback);
    }
}
