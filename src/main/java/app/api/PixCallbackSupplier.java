package app.api;

import kotlin.jvm.functions.Function2;

/** SuccessCallback under the name PixResultHandler: the Pix answer: (value, null) to the callback. */
public final class PixCallbackSupplier extends SuccessCallback {
    public PixCallbackSupplier(Function2 callback) {
        super(callback);
    }
}
