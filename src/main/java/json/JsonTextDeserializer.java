/*
 * Fuel response deserializer producing JsonText. The Response path reads the body bytes, decodes
 * them as UTF-8 and wraps the text, using "{}" for an empty body. A String is wrapped as given,
 * and one shared INSTANCE serves all callers.
 */
package json;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

import java.io.InputStream;
import java.io.Reader;

import kotlin.text.Charsets;

/** Reads a response body as JsonText (an empty body gives "{}"). */
public final class JsonTextDeserializer implements ResponseDeserializable<JsonText> {
    public static final JsonTextDeserializer INSTANCE = new JsonTextDeserializer();

    @Override
    public JsonText deserialize(Response response) {
        byte[] data = response.getData();
        return deserialize(data);
    }

    @Override
    public JsonText deserialize(byte[] bytes) {
        String text = new String(bytes, Charsets.UTF_8);
        // Only a zero-length body is replaced; a body of spaces, for example, passes through
        // unchanged.
        return new JsonText(text.length() == 0 ? "{}" : text);
    }

    @Override
    public JsonText deserialize(String content) {
        // Unlike the byte path, an empty String here is wrapped as it is, not replaced by "{}".
        return new JsonText(content);
    }

    @Override
    public JsonText deserialize(InputStream inputStream) {
        return null;
    }

    @Override
    public JsonText deserialize(Reader reader) {
        return null;
    }
}
