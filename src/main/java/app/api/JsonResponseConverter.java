/*
 * Fuel response deserializer that decodes a body with Gson into one of two types chosen by
 * responseKind. The Response overload hands off to the interface's default implementation, the
 * Reader overload does the decoding, and the InputStream, String and byte-array overloads yield
 * null.
 */
package app.api;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Intrinsics;

public final class JsonResponseConverter implements ResponseDeserializable {
    // Selects the response type that read() decodes: 0 for payment types, anything else for the other token
    public final int responseKind;
    /**
     * Gson instance used by both decoding branches.
     */
    public final Gson gson;

    public JsonResponseConverter(Gson gson, int responseKind) {
        this.responseKind = responseKind;
        this.gson = gson;
    }

    private void logMessage(String message) {
    }

    private void logText(String text) {
    }

    @Override
    public final Object deserialize(Reader inputStreamReader) {
        // For example, responseKind 0 decodes into PaymentTypesResponse via PaymentTypesRequest,
        // while 1 or any other value decodes via OrderShowResponseToken's type.
        switch (this.responseKind) {
            case 0: {
                // The TypeToken subclass supplies the Type object that Gson.fromJson needs.
                Type type = new PaymentTypesRequest().getType();
                return this.gson.fromJson(inputStreamReader, type);
            }
            default: {
                Type type = new OrderShowResponseToken().getType();
                return this.gson.fromJson(inputStreamReader, type);
            }
        }
    }

    @Override
    public final Object deserialize(Response apiHttpResponse) {
        switch (this.responseKind) {
            case 0:
                Intrinsics.checkNotNullParameter(apiHttpResponse, "response");
                // Both branches are identical: a null check, then the default deserialize, which
                // receives this converter and so reaches its other deserialize overloads.
                return ResponseDeserializable.DefaultImpls.deserialize(this, apiHttpResponse);
            default:
                Intrinsics.checkNotNullParameter(apiHttpResponse, "response");
                return ResponseDeserializable.DefaultImpls.deserialize(this, apiHttpResponse);
        }
    }

    @Override
    public final Object deserialize(InputStream inputStream) {
        switch (this.responseKind) {
            case 0:
                // The stream is checked for null but not read.
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return null;
            default:
                Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return null;
        }
    }

    @Override
    public final Object deserialize(String message) {
        int responseKind = this.responseKind;
        // This overload returns null for every responseKind.
        return null;
    }

    @Override
    public final Object deserialize(byte[] bytes) {
        switch (this.responseKind) {
            case 0:
                // The bytes are checked for null but not decoded.
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                return null;
            default:
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                return null;
        }
    }
}
