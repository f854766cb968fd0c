package app.api;

import kotlin.jvm.functions.Function2;

/** SuccessCallback under the name CashbackResultHandler's last kind (registered with ifSuccess, like the others; its failure side is CallbackDispatcher kind 4): (value, null) to the callback. */
public final class ApiFailureCallback extends SuccessCallback {
    public ApiFailureCallback(Function2 callback) {
        super(callback);
    }
}
