/*
 * Turns one Fuel outcome into a call on a two-argument (value, error message) callback. Kind 0
 * takes a FuelError and reports its localized message with a null value. Any other kind takes a
 * JsonText and reports its integer chat_id with a null message.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.JsonText;

public final class ChatIdOrErrorHandler extends Lambda implements Function1 {
    public final int kind;
    public final Function2 callback;

    public ChatIdOrErrorHandler(int i, Function2 function2) {
        super(1);
        this.kind = i;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    FuelError it = (FuelError) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    this.callback.invoke(null, it.getLocalizedMessage());
                    return Unit.INSTANCE;
                default:
                    JsonText it2 = (JsonText) obj;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // getInt throws org.json's JSONException when chat_id is missing or not
                    // numeric, and the catch below rethrows it unchanged.
                    this.callback.invoke(it2.toJsonObject().getInt("chat_id"), (Object) null);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
