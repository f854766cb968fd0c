/*
 * Adapts one of three response kinds to a two-argument (value, error) callback, chosen by the
 * index fixed at construction. Index 0 reads a chat id from JSON, index 1 pulls the mix list out
 * of a CRM offers response, and any other index treats the input as a request failure. The caller
 * must pair the index with the matching input type, or the cast throws ClassCastException.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.api.responses.MixesCRMResponse;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChatOrMixesHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final Function2 callback;

    public ChatOrMixesHandler(int i, Function2 function2) {
        super(1);
        this.caseIndex = i;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.caseIndex) {
                case 0:
                    JsonText it = (JsonText) p0;
                    JsonText jsonText = it;
                    // getInt throws JSONException when "chat_id" is absent or not numeric; the
                    // exception is rethrown below and the callback is skipped.
                    this.callback.invoke(jsonText.toJsonObject().getInt("chat_id"), null);
                    return Unit.INSTANCE;
                case 1:
                    MixesCRMResponse it2 = (MixesCRMResponse) p0;
                    MixesCRMResponse mixesCRMResponse = it2;
                    this.callback.invoke(mixesCRMResponse.getOffers().getMixes(), null);
                    return Unit.INSTANCE;
                default:
                    FuelError it3 = (FuelError) p0;
                    FuelError apiError = it3;
                    this.callback.invoke(null, apiError.getLocalizedMessage());
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
