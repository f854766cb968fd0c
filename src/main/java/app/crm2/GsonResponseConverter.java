package app.crm2;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;

import com.caltanor.core.model.AuthCashBackResponse;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Reader;

/**
 * The converter the club offers screen hands its cashback sign-in (Izio AuthRest) to: kind 0 reads
 * the sign-in's answer as AuthCashBackResponse (the balance itself is read by GsonResponseParser
 * kind 0); other kinds hand over to a GsonResponseParser of the same kind.
 */
public final class GsonResponseConverter implements ResponseDeserializable {
    public final GsonResponseParser parser;
    public final Gson gson;
    public final int kind;

    public GsonResponseConverter(Gson gson, int kind) {
        this.parser = new GsonResponseParser(gson, kind);
        this.gson = gson;
        this.kind = kind;
    }

    @Override
    public Object deserialize(Response response) {
        return kind == 0 ? ResponseDeserializable.DefaultImpls.deserialize(this, response) : parser.deserialize(response);
    }

    @Override
    public Object deserialize(InputStream inputStream) {
        return kind == 0 ? null : parser.deserialize(inputStream);
    }

    @Override
    public Object deserialize(Reader reader) {
        return kind == 0 ? gson.fromJson(reader, AuthCashBackResponse.class) : parser.deserialize(reader);
    }

    @Override
    public Object deserialize(byte[] bytes) {
        return kind == 0 ? null : parser.deserialize(bytes);
    }

    @Override
    public Object deserialize(String content) {
        return kind == 0 ? null : parser.deserialize(content);
    }
}
