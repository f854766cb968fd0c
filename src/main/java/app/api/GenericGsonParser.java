/*
 * Deserialises a response body with Gson into the Type provided by CaptureUpResponseTypeToken.
 * Only the Reader overload actually parses. The Response overload falls back to Fuel's default
 * ResponseDeserializable handling. The byte array, String and InputStream overloads return null.
 */
package app.api;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public final class GenericGsonParser implements ResponseDeserializable {
    public final Gson gson;

    public GenericGsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object deserialize(Reader inputStream) {
        // A fresh CaptureUpResponseTypeToken is created on each call, solely for its Type.
        Type type = new CaptureUpResponseTypeToken().getType();
        return gson.fromJson(inputStream, type);
    }

    @Override
    public Object deserialize(Response response) {
        ha.k_2.f(response, "response");
        // Fuel's default implementation decides which overload gets the body.
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }

    @Override
    public Object deserialize(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // The argument is checked for null, and then null is returned unread.
        return null;
    }

    @Override
    public Object deserialize(String bodyString) {
        return null;
    }

    @Override
    public Object deserialize(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        return null;
    }
}
