package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The shared Gson of the models, under the names their companions call it by.
 */
public final class GsonProvider {
    public static final Gson gson = new GsonBuilder().create();

    private GsonProvider() {
    }

    public static Gson getGson() {
        return gson;
    }

    public static Gson gson() {
        return gson;
    }

    public static Gson get() {
        return gson;
    }

    /**
     * A new Gson of the same configuration, not the shared one.
     */
    public static Gson create() {
        return new GsonBuilder().create();
    }

    public static Gson createGson() {
        return create();
    }
}
