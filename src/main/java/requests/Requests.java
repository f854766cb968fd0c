package requests;

import com.github.kittinunf.fuel.core.Request;

/** GET requests to a full URL, as {@link RequestFactory#create} makes them. */
public final class Requests {
    private Requests() {
    }

    public static Request createRequest(String url) {
        return RequestFactory.create(url);
    }
}
