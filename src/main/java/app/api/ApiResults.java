package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.result.Result;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import json.JsonText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared steps of the API response handlers: read a success value (JsonText or an already
 * deserialized object), convert it with Gson to the type the callback expects and call the
 * callback as (value, null), or (null, message) on failure.
 */
public final class ApiResults {
    public static final Gson gson = new Gson();

    private ApiResults() {
    }

    public static boolean isSuccess(Result<?, ?> result) {
        return result instanceof Result.Success;
    }

    public static Object value(Result<?, ?> result) {
        return result instanceof Result.Success ? ((Result.Success<?>) result).getValue() : null;
    }

    /** The server's "message" or "error" text when the body holds one, else the error's own text. */
    public static String message(Result<?, ?> result) {
        if (!(result instanceof Result.Failure)) {
            return null;
        }
        Exception error = ((Result.Failure<?>) result).getError();
        if (error instanceof FuelError) {
            try {
                String body = new String(((FuelError) error).getErrorData(), kotlin.text.Charsets.UTF_8);
                JsonElement element = JsonParser.parseString(body);
                if (element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    for (String key : new String[]{"message", "error", "errors"}) {
                        if (object.has(key) && object.get(key).isJsonPrimitive()) {
                            return object.get(key).getAsString();
                        }
                    }
                }
            } catch (Exception ignored) {
                // not JSON: the error's own text below
            }
        }
        return error.getLocalizedMessage();
    }

    /**
     * Converts the JSON text to type. For a list type the body may be the array itself or an object
     * whose first array field holds the items; for an object type whose body wraps it in a single
     * object field (e.g. {"customer": {...}}) the inner object is read when the outer does not fit.
     */
    public static Object parse(Object value, Type type) {
        if (value == null) {
            return null;
        }
        if (!(value instanceof JsonText) && !(value instanceof String)) {
            return value;
        }
        String text = value instanceof JsonText ? ((JsonText) value).json : value.toString();
        JsonElement element = text == null || text.length() == 0 ? null : JsonParser.parseString(text);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (List.class.isAssignableFrom(raw) && element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    element = entry.getValue();
                    break;
                }
            }
            if (element.isJsonObject()) {
                element = new JsonArray();
            }
        } else if (!List.class.isAssignableFrom(raw) && element.isJsonObject() && element.getAsJsonObject().size() == 1) {
            Map.Entry<String, JsonElement> only = element.getAsJsonObject().entrySet().iterator().next();
            JsonElement inner = only.getValue();
            if (inner.isJsonObject() && raw != JsonObject.class && raw != Object.class && !hasField(raw, only.getKey())) {
                element = inner;
            }
        }
        return gson.fromJson(element, type);
    }

    private static boolean hasField(Class<?> raw, String name) {
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                SerializedName serialized = field.getAnnotation(SerializedName.class);
                if (serialized != null ? serialized.value().equals(name) || Arrays.asList(serialized.alternate()).contains(name)
                        : field.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** (converted value, null) or (null, message); a call given no callback is sent and its answer dropped. */
    public static void deliver(Result<?, ?> result, Type type, Function2 callback) {
        if (callback == null) {
            return;
        }
        if (isSuccess(result)) {
            Object parsed;
            try {
                parsed = type == null ? value(result) : parse(value(result), type);
            } catch (RuntimeException e) {
                callback.invoke(null, e.getLocalizedMessage());
                return;
            }
            callback.invoke(parsed, null);
        } else {
            callback.invoke(null, message(result));
        }
    }

    /** (converted value, null, null) or (null, null, message). */
    public static void deliver3(Result<?, ?> result, Type type, Function3 callback) {
        if (callback == null) {
            return;
        }
        if (isSuccess(result)) {
            Object parsed;
            try {
                parsed = type == null ? value(result) : parse(value(result), type);
            } catch (RuntimeException e) {
                callback.invoke(null, null, e.getLocalizedMessage());
                return;
            }
            callback.invoke(parsed, null, null);
        } else {
            callback.invoke(null, null, message(result));
        }
    }

    /** (null) on success, (message) on failure. */
    public static void done(Result<?, ?> result, Function1 callback) {
        if (callback == null) {
            return;
        }
        callback.invoke(isSuccess(result) ? null : message(result));
    }

    /** (true, null, null) on success, (false, null, message) on failure. */
    public static void done3(Result<?, ?> result, Function3 callback) {
        if (callback == null) {
            return;
        }
        callback.invoke(Boolean.valueOf(isSuccess(result)), null, isSuccess(result) ? null : message(result));
    }

    public static Unit unit() {
        return Unit.INSTANCE;
    }
}
