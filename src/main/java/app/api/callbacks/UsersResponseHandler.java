/*
 * Handles both outcomes of a users request for a two-argument callback. Variant 0 takes a
 * FuelError and sends (null, message). Any other variant takes the JSON response, reads its users
 * array and sends (list of names, null). Any exception thrown while reading passes unchanged
 * through rethrow.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import json.JsonText;

import java.util.ArrayList;

import org.json.JSONArray;

import app.listeners.ApiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UsersResponseHandler extends Lambda implements Function1 {
    public final Function2 callback;
    public final int variant;

    public UsersResponseHandler(int i, Function2 function2) {
        super(1);
        this.variant = i;
        this.callback = function2;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    Intrinsics.checkNotNullParameter((FuelError) obj, "it");
                    this.callback.invoke(null, ((FuelError) obj).getLocalizedMessage());
                    break;
                default:
                    // A null array makes length throw, and a missing name makes getString throw;
                    // in both cases the callback is not called.
                    JSONArray jsonArray = ApiHelpers.getJsonArray((JsonText) obj, "it", "users");
                    ArrayList arrayList = new ArrayList();
                    int length = jsonArray.length();
                    // Names keep array order: [{"name":"x"},{"name":"y"}] yields ["x", "y"], and
                    // an empty array yields an empty list.
                    for (int i = 0; i < length; i++) {
                        String name = jsonArray.getJSONObject(i).getString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                        arrayList.add(name);
                    }
                    this.callback.invoke(arrayList, null);
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // rethrow always throws, so this outer throw never runs; it only ends the catch block
            // without a return value.
            throw rethrow(th);
        }
    }
}
