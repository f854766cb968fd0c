/*
 * Fuel deserializer that reads a response body into a list of payment types using the injected
 * Gson. Of the direct overloads, only the Reader one parses; the byte, stream and string ones
 * return null.
 */
package app.api;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import kotlin.jvm.internal.Intrinsics;

public final class GsonResponseConverter implements ResponseDeserializable {
    public final Gson gson;

    public GsonResponseConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object deserialize(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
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

    // Parses the body as a list of payment types.
    @Override
    public final Object deserialize(Reader inputStreamReader) {
        // PaymentTypeListToken supplies the generic list Type. Gson needs it because a plain List
        // class literal loses its element type.
        return this.gson.fromJson((Reader) inputStreamReader, new PaymentTypeListToken().getType());
    }

    @Override
    public final Object deserialize(Response apiHttpResponse) {
        Intrinsics.checkNotNullParameter(apiHttpResponse, "response");
        // Delegates to the interface's default implementation, which chooses among the overloads
        // above.
        return ResponseDeserializable.DefaultImpls.deserialize(this, apiHttpResponse);
    }
}
