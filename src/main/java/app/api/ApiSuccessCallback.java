package app.api;

import kotlin.jvm.functions.Function2;

/** SuccessCallback under the name CashbackResultHandler kind 2: the answer of a CRM cashback route: (value, null) to the callback. */
public final class ApiSuccessCallback extends SuccessCallback {
    public ApiSuccessCallback(Function2 callback) {
        super(callback);
    }
}
