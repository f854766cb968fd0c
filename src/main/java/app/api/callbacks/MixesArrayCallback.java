/*
 * A success handler that calls ApiHelpers.getJsonArray on the JSON text with the arguments "it"
 * and "mixes", parses the array into Mix objects and hands them to the callback with a null
 * message, all on the calling thread. ResultDispatcher installs it for kind 0.
 */
package app.api.callbacks;

import app.listeners.ApiHelpers;
import com.caltanor.core.products.model.Mix;
import java.util.List;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class MixesArrayCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<java.util.List<com.caltanor.core.products.model.Mix>, java.lang.String, kotlin.Unit> callback;
    
    public MixesArrayCallback(kotlin.jvm.functions.Function2<? super java.util.List<com.caltanor.core.products.model.Mix>, ? super java.lang.String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2) callback;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object json) {
        JSONArray array = ApiHelpers.getJsonArray((JsonText) json, "it", "mixes");
        // A null array stops here with NullPointerException before parsing, so the callback is not
        // called.
        Intrinsics.checkNotNull(array);
        List list = Mix.Companion.parseList(array);
        callback.invoke(list, null);
        return Unit.INSTANCE;
    }
}
