package app.network;

import com.github.kittinunf.fuel.core.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success side of a flag request: the body is a JSON object, and the boolean under key goes to the
 * callback. A body that is not such an object throws JSONException to the caller, which answers
 * false itself.
 */
public final class SuccessResponseHandler extends Lambda implements Function1 {
    public final Response response;
    public final String key;
    public final Function1 callback;

    public SuccessResponseHandler(Response response, String key, Function1 callback) {
        super(1);
        this.response = response;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        String body = value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : String.valueOf(value);
        try {
            callback.invoke(Boolean.valueOf(new JSONObject(body).getBoolean(key)));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
