package app.api;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public final class MarketAppInfoGsonParser implements Y3.B_2 {
    public final Gson gson;

    public MarketAppInfoGsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object a(InputStreamReader inputStream) {
        // Parses with the MarketTypeToken type; Gson returns null for empty input and throws on
        // malformed JSON.
        Type type = new MarketTypeToken().getType();
        return gson.fromJson(inputStream, type);
    }

    @Override
    public Object c(Y3.A_2 response) {
        ha.k_2.f(response, "response");
        // Passes this parser together with the response.
        return Y3.B_2.a_2.a(this, response);
    }

    @Override
    public void j(byte[] bytes) {
        ha.k_2.f(bytes, "bytes");
    }

    @Override
    public void g(String bodyString) {
    }

    @Override
    public void d(InputStream inputStream) {
        ha.k_2.f(inputStream, "inputStream");
    }
}
