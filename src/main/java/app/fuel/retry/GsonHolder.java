/*
 * Holds one Gson from GsonFactory.create, built at class load and shared by all callers.
 */
package app.fuel.retry;

import app.json.GsonFactory;

import com.google.gson.Gson;

public final class GsonHolder {
    public static final Gson gson = GsonFactory.create();

    public static Gson getGson() {
        return gson;
    }
}
