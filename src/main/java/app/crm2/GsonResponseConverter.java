package app.crm2;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Reader;

/**
 * GsonResponseParser under the name the club offers screen uses (kind 0 reads the cashback
 * balance); every member hands over to a GsonResponseParser of the same kind.
 */
public final class GsonResponseConverter implements ResponseDeserializable {
    public final GsonResponseParser parser;

    public GsonResponseConverter(Gson gson, int kind) {
        this.parser = new GsonResponseParser(gson, kind);
    }

    @Override
    public Object deserialize(Response response) {
        return parser.deserialize(response);
    }

    @Override
    public Object deserialize(InputStream inputStream) {
        return parser.deserialize(inputStream);
    }

    @Override
    public Object deserialize(Reader reader) {
        return parser.deserialize(reader);
    }

    @Override
    public Object deserialize(byte[] bytes) {
        return parser.deserialize(bytes);
    }

    @Override
    public Object deserialize(String content) {
        return parser.deserialize(content);
    }
}
