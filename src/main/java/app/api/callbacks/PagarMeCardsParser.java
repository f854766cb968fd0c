/*
 * Reads the "cards" array from a successful JsonText body and deserializes its JSON text into a
 * list of PagarMeCard with Gson. It then passes the list to the callback with a null error
 * message.
 */
package app.api.callbacks;

import com.google.gson.reflect.TypeToken;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.PagarMeCard;
import java.lang.reflect.Type;
import java.util.List;
import json.JsonText;
import app.listeners.ApiHelpers;
import org.json.JSONArray;

public final class PagarMeCardsParser extends Lambda implements Function1 {
    public final Function2<List<PagarMeCard>, String, Unit> $callback;

    public PagarMeCardsParser(Function2<? super List<PagarMeCard>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<PagarMeCard>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonText it = (JsonText) obj;
        JSONArray jsonArray = ApiHelpers.getJsonArray(it, "it", "cards");
        PagarMeCard.Companion.getClass();
        // A new Gson with default settings is built on every call.
        Gson create = new GsonBuilder().create();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // PagarMeCard objects rather than untyped maps.
        Type type = new TypeToken<List<PagarMeCard>>() {}.getType();
        this.$callback.invoke((List) create.fromJson(String.valueOf(jsonArray), type), null);
        return Unit.INSTANCE;
    }
}
