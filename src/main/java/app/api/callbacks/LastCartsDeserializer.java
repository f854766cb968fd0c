package app.api.callbacks;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.Gson;
import java.io.InputStream;
import java.io.Reader;

/**
 * Reads the answer to POST /brands/{id}/last_carts as plain text; the caller only needs to know
 * whether the cart was saved.
 */
public final class LastCartsDeserializer implements ResponseDeserializable<String> {
    public final Gson gson;

    public LastCartsDeserializer(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String deserialize(Response response) {
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }

    @Override
    public String deserialize(InputStream inputStream) {
        return null;
    }

    @Override
    public String deserialize(Reader reader) {
        return null;
    }

    @Override
    public String deserialize(byte[] bytes) {
        return new String(bytes, kotlin.text.Charsets.UTF_8);
    }

    @Override
    public String deserialize(String content) {
        return content;
    }
}
