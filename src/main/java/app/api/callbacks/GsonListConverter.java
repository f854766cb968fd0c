/*
 * Fuel deserializer that reads a response body with the injected Gson into the type given by
 * AppNoticeTypeToken. deserialize(Response) defers to the interface's default implementation,
 * which feeds the body to the other deserialize overloads. The Reader overload is the one that
 * parses with Gson.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

public final class GsonListConverter implements ResponseDeserializable {
    /**
     * Injected Gson used for every parse; it is not created per call.
     */
    public final Gson gson;

    @Override
    public final Object deserialize(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return null;
    }

    @Override
    public final Object deserialize(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        return null;
    }

    @Override
    public final Object deserialize(String text) {
        return null;
    }

    public GsonListConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object deserialize(Reader reader) {
        // The TypeToken subclass supplies a full Type, which keeps any generic arguments that a
        // plain Class would lose.
        Type type = new AppNoticeTypeToken().getType();
        return this.gson.fromJson(reader, type);
    }

    @Override
    public final Object deserialize(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
}
