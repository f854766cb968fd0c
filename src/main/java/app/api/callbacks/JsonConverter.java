/*
 * Fuel deserializer that builds a response object with Gson from a Reader, picking the target type
 * by kind. Kind 0 reads a CustomerResponse and any other value reads a SearchResponse. The byte
 * array, InputStream and String overloads return null after at most a null check. The Response
 * overload hands off to the interface's default implementation. The Reader overload is therefore
 * the only one in this class that produces a value.
 */
package app.api.callbacks;

import app.api.SearchResponseTypeToken;
import com.google.gson.Gson;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Intrinsics;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public final class JsonConverter implements ResponseDeserializable {
    /**
     * Chooses the Gson target type. Only 0 is distinguished; every other value maps to
     * SearchResponse.
     */
    public final int kind;
    public final Gson gson;

    public JsonConverter(Gson gson, int i) {
        this.kind = i;
        this.gson = gson;
    }

    private final void logMessage(String str) {
    }

    private final void logError(String str) {
    }

    @Override
    public final Object deserialize(java.io.Reader reader) {
        switch (this.kind) {
            case 0:
                // A fresh TypeToken subclass instance supplies the generic Type on each call, and
                // Gson reads straight from the given reader.
                Type type = new CustomerResponseTypeToken().getType();
                return this.gson.fromJson(reader, type);
            default:
                Type type2 = new SearchResponseTypeToken().getType();
                return this.gson.fromJson(reader, type2);
        }
    }

    @Override
    public final Object deserialize(byte[] bArr) {
        // Returns null whatever the bytes are; the helper only rejects a null array.
        consumeBytes(bArr);
        return null;
    }

    private void consumeBytes(byte[] bArr) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                return;
            default:
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                return;
        }
    }

    @Override
    public final Object deserialize(InputStream inputStream) {
        // Returns null for any stream; the helper only rejects a null stream.
        consumeStream(inputStream);
        return null;
    }

    private void consumeStream(InputStream inputStream) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return;
            default:
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return;
        }
    }

    @Override
    public final Object deserialize(Response response) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(response, "response");
                // Both kinds take the identical route through the interface's default
                // implementation.
                return ResponseDeserializable.DefaultImpls.deserialize(this, response);
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                return ResponseDeserializable.DefaultImpls.deserialize(this, response);
        }
    }

    @Override
    public final Object deserialize(String str) {
        int kind = this.kind;
        return null;
    }
}
