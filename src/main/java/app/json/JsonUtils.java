/*
 * Wraps org.json getters so that callers need not handle the checked JSONException, converts a
 * JSONObject tree into plain maps and lists, and builds GET requests. Each getter takes the key
 * first and the object second. Several public methods are same-behaviour aliases of one another,
 * and each request factory delegates to newRequest.
 */
package app.json;

import app.fuel.retry.PhoneFormatter;

import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * org.json accessors (key first, then the object) and the plain GET request factory.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    // Rethrows org.json's checked JSONException undeclared, as the Kotlin callers expect
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original JSONException is thrown as it is while the
        // compiler sees no checked exception. The RuntimeException return type only lets callers
        // write throw sneakyThrow(e).
        throw (T) throwable;
    }

    public static String getString(String key, JSONObject json) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            // This never returns normally. The throw keyword only satisfies the compiler's flow
            // check.
            throw sneakyThrow(e);
        }
    }

    public static String getJsonString(String key, JSONObject json) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /** The value, or null when the key is missing or null. */
    public static String getStringOrNull(String key, JSONObject json) {
        try {
            // isNull is true both for a missing key and for an explicit JSON null, so neither case
            // reaches getString and throws.
            return json.isNull(key) ? null : json.getString(key);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static String optString(String key, JSONObject json) {
        // Unlike the getters above, this never throws. A missing key gives an empty string.
        return json.optString(key);
    }

    public static boolean getBoolean(String key, JSONObject json) {
        try {
            return json.getBoolean(key);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static JSONArray getJsonArray(String key, JSONObject json) {
        try {
            return json.getJSONArray(key);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static JSONArray getJSONArray(String key, JSONObject json) {
        try {
            return json.getJSONArray(key);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static JSONObject getJsonObject(String key, JSONObject json) {
        try {
            return json.getJSONObject(key);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static JSONObject getJSONObject(String key, JSONObject json) {
        try {
            return json.getJSONObject(key);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /** The object as a map; nested objects and arrays become maps and lists. */
    public static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt returns JSONObject.NULL for an explicit null, and toValue turns it into a Java
            // null. HashMap accepts null values, so the key is still kept.
            map.put(key, toValue(json.opt(key)));
        }
        return map;
    }

    private static Object toValue(Object value) {
        if (value instanceof JSONObject) {
            // The mutual recursion handles any depth. For example, {"a":[{"b":1}]} becomes a map
            // whose "a" entry is a list holding one map from "b" to 1.
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            java.util.List<Object> list = new java.util.ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.opt(i)));
            }
            return list;
        }
        // Strings, numbers and booleans pass through unchanged.
        return value == JSONObject.NULL ? null : value;
    }

    /** GET request with the JSON headers and the app token. */
    public static Request newRequest(String url) {
        // Every alias below delegates here, so a change to these arguments applies to all of them.
        return PhoneFormatter.buildRequest(url, Method.GET, null, null, 6);
    }

    public static Request createRequest(String url) {
        return newRequest(url);
    }

    public static Request createGetRequest(String url) {
        return newRequest(url);
    }

    public static Request fromUrl(String url) {
        return newRequest(url);
    }

    public static Request jsonRequest(String url) {
        return newRequest(url);
    }

    public static Request toApiRequest(String url) {
        return newRequest(url);
    }
}
