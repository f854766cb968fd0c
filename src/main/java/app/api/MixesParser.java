/*
 * Parses the "mixes" array of a JSON response into Mix objects and passes them to the callback
 * with no error; JSON errors escape unchecked instead of reaching the callback.
 */
package app.api;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.JsonText;

public final class MixesParser extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesParser(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            JsonText it = (JsonText) o;
            Intrinsics.checkNotNullParameter(it, "it");
            // getJSONArray throws JSONException when "mixes" is absent or not an array.
            List<Mix> parseList = Mix.Companion.parseList(it.toJsonObject().getJSONArray("mixes"));
            this.callback.invoke(parseList, null);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // rethrow throws the original exception unchanged; the throw keyword here only
            // satisfies the compiler.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
