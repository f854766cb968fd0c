package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The app's Gson: nulls are left out, dates in the server's ISO form. */
public final class GsonFactory {
    private GsonFactory() {
    }

    public static Gson create() {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").create();
    }
}
