/*
 * Implements Fuel's ResponseDeserializable by funnelling a response through its bytes, then a
 * UTF-8 string, into ApiResults.parse with the type fixed at construction. Subclasses change one
 * stage by overriding the matching overload.
 */
package app.api;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Type;

import kotlin.text.Charsets;

/** Fuel deserializer that reads the body with ApiResults.parse into one Gson type. */
public class GsonTypeDeserializer implements ResponseDeserializable<Object> {
    public final Gson gson;
    public final Type type;

    public GsonTypeDeserializer(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public Object deserialize(Response response) {
        // Routing through getData() means an override of the byte or string overload also applies
        // to whole responses.
        return deserialize(response.getData());
    }

    @Override
    public Object deserialize(byte[] bytes) {
        // Bytes are decoded as UTF-8 whatever charset the response declares.
        return deserialize(new String(bytes, Charsets.UTF_8));
    }

    @Override
    public Object deserialize(String content) {
        return ApiResults.parse(content, type);
    }

    @Override
    public Object deserialize(InputStream inputStream) {
        return null;
    }

    @Override
    public Object deserialize(Reader reader) {
        return null;
    }
}
