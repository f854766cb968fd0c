/*
 * Adapts one argument into a three-argument callback, with classId choosing how the argument is
 * read. With 0 it reads the "payload" object of a JsonText and reports whether cod_pessoa is
 * present, its value and the possui_senha flag. With any other classId it treats the argument as a
 * FuelError and reports two empty lists and the error's localized message. Any throwable from
 * either branch reaches the caller unchanged.
 */
package app.crm2;

import app.json.JsonUtils;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import json.JsonText;

import org.json.JSONObject;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;

public final class CustomerPayloadLambda extends Lambda implements Function1 {
    public final Function3 $callback;
    public final int classId;

    public CustomerPayloadLambda(int i, Function3 callback) {
        super(1);
        this.classId = i;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                case 0:
                    JsonText jsonText = (JsonText) obj;
                    Intrinsics.checkNotNullParameter(jsonText, "it");
                    JSONObject jSONObject = jsonText.obj().getJSONObject("payload");
                    // A missing "payload" key already makes org.json's getJSONObject throw, so
                    // this check only guards against a null result.
                    Intrinsics.checkNotNull(jSONObject);
                    Boolean bool = JsonUtils.getBoolean("possui_senha", jSONObject);
                    // cod_pessoa becomes null when the key is absent or holds JSON null, so the
                    // first callback argument is true only when a number was read; e.g.
                    // {"cod_pessoa": 12} gives (true, 12, flag) and {} gives (false, null, flag).
                    Integer num = jSONObject.has("cod_pessoa") && !jSONObject.isNull("cod_pessoa") ? jSONObject.getInt("cod_pessoa") : null;
                    this.$callback.invoke(Boolean.valueOf(num != null), num, bool);
                    return Unit.INSTANCE;
                default:
                    FuelError apiError = (FuelError) obj;
                    Intrinsics.checkNotNullParameter(apiError, "it");
                    this.$callback.invoke(EmptyList.INSTANCE, EmptyList.INSTANCE, apiError.getLocalizedMessage());
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
