package app.api;

import com.caltanor.core.products.model.Mix;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONException;

/**
 * Success side of ResultErrorHandler's mixes variant: reads the "mixes" array of the body and hands
 * the parsed list to the callback with no error message.
 */
public final class MixesFieldHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final Function2 callback;

    public MixesFieldHandler(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        JsonText it = (JsonText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            this.callback.invoke(Mix.Companion.parseList(it.toJsonObject().getJSONArray("mixes")), null);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
