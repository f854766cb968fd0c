package app.api.callbacks;

import app.net.ApiHttpResponse;
import app.net.ResponseConverter;
import java.lang.reflect.Type;

/**
 * Deserializes a response with Gson.
 */
public final class GsonResponseParser implements app.net.ResponseConverter {
    public final com.google.gson.Gson gson;
    
    public GsonResponseParser(com.google.gson.Gson gson) {
        super();
        this.gson = gson;
    }
    
    @java.lang.Override()
    public void parseString(java.lang.String text) {
    }
    
    @java.lang.Override()
    public void readStream(java.io.InputStream inputStream) {
    }
    
    @java.lang.Override()
    public java.lang.Object parseReader(java.io.InputStreamReader reader) {
        // The target type comes from GsonResponseType, so Gson builds that exact type and not a
        // raw class.
        Type type = new GsonResponseType().getType();
        return gson.fromJson(reader, type);
    }

    @java.lang.Override()
    public java.lang.Object parseResponse(ApiHttpResponse response) {
        // Uses the interface's shared default for whole responses.
        return ResponseConverter.DefaultImpls.parseResponse(this, response);
    }
    
    @java.lang.Override()
    public void parseBytes(byte[] bytes) {
    }
}
