package app.api.callbacks;

import app.api.http.ApiHttpResponse;
import app.api.http.ResponseConverter;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * Response converter that reads the body with Gson into the type supplied by BaseListConverter.
 */
public final class GsonRawConverter implements ResponseConverter {
    public final Gson gson;

    @Override
    public final void readBytes(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }

    @Override
    public final void readStream(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public final void readString(String text) {
    }

    public GsonRawConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object parse(InputStreamReader reader) {
        // A new type token is built on every call.
        Type type = new BaseListConverter().getType();
        return this.gson.fromJson(reader, type);
    }

    @Override
    public final Object parseResponse(ApiHttpResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Falls back to the interface default after the null check.
        return ResponseConverter.DefaultImpls.parseResponse(this, response);
    }
}
