package requests;

import com.github.kittinunf.fuel.Fuel;
import com.github.kittinunf.fuel.core.Request;

/** Plain GET requests to a full URL (the recommendation tracking links). */
public final class RequestFactory {
    private RequestFactory() {
    }

    public static Request create(String url) {
        return Fuel.INSTANCE.get(url, null);
    }
}
