/*
 * A Fuel deserializer that turns a response body into the generic type given by
 * PromotionItemsTypeToken, using the Gson instance passed in. Of its overloads, only the Reader
 * one yields a value; those taking a String, an InputStream or bytes return null.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import java.lang.reflect.Type;

/**
 * Deserializes a response with Gson.
 */
public final class GsonResponseParser implements ResponseDeserializable {
    public final com.google.gson.Gson gson;
    
    public GsonResponseParser(com.google.gson.Gson gson) {
        super();
        this.gson = gson;
    }
    
    @java.lang.Override()
    public Object deserialize(String text) {
        return null;
    }
    
    @java.lang.Override()
    public Object deserialize(java.io.InputStream inputStream) {
        return null;
    }
    
    @java.lang.Override()
    public java.lang.Object deserialize(java.io.Reader reader) {
        // Building the token each call recovers the generic Type, which a plain Class could not
        // carry; malformed JSON makes fromJson throw Gson's syntax exception.
        Type type = new PromotionItemsTypeToken().getType();
        return gson.fromJson(reader, type);
    }

    @java.lang.Override()
    public java.lang.Object deserialize(Response response) {
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }
    
    @java.lang.Override()
    public Object deserialize(byte[] bytes) {
        return null;
    }
}
