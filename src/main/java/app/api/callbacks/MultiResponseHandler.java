/*
 * Single-argument handler whose kind decides how the argument is cast and what the two-argument
 * (value, error message) callback receives. Kind 0 sends a CustomerResponse's customer, and kind 1
 * the integer chat_id of a JsonText. Kind 2 sends a null value with a FuelError's localized
 * message. Kind 3 sends the list of user names from a JsonText, and any other kind sends the
 * SearchResponse itself. Each success case passes a null message. The caller must pair kind with
 * the argument type, or the cast throws ClassCastException.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.api.responses.SearchResponse;
import java.util.ArrayList;
import json.JsonText;
import app.listeners.ApiHelpers;
import org.json.JSONArray;

public final class MultiResponseHandler extends Lambda implements Function1 {
    public final int kind;
    public final Function2 callback;

    public MultiResponseHandler(int i, Function2 function2) {
        super(1);
        this.kind = i;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    CustomerResponse it = (CustomerResponse) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    this.callback.invoke(it.getCustomer(), null);
                    return Unit.INSTANCE;
                case 1:
                    JsonText it2 = (JsonText) obj;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // getInt throws JSONException when chat_id is absent or not an integer, and
                    // the catch rethrows it undeclared.
                    this.callback.invoke(it2.toJsonObject().getInt("chat_id"), (Object) null);
                    return Unit.INSTANCE;
                case 2:
                    FuelError it3 = (FuelError) obj;
                    Intrinsics.checkNotNullParameter(it3, "it");
                    this.callback.invoke(null, it3.getLocalizedMessage());
                    return Unit.INSTANCE;
                case 3:
                    JsonText it4 = (JsonText) obj;
                    // Names are collected in array order, and an empty users array yields an empty
                    // list. An element without a string "name" makes getString throw
                    // JSONException, which the catch rethrows.
                    JSONArray jsonArray = ApiHelpers.getJsonArray(it4, "it", "users");
                    ArrayList arrayList2 = new ArrayList();
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        String string = jsonArray.getJSONObject(i).getString("name");
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        arrayList2.add(string);
                    }
                    this.callback.invoke(arrayList2, null);
                    return Unit.INSTANCE;
                default:
                    SearchResponse it5 = (SearchResponse) obj;
                    Intrinsics.checkNotNullParameter(it5, "it");
                    this.callback.invoke(it5, null);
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
