package json;

import java.util.Map;

import login.DefaultAudienceConverter;

/**
 * A map written as a JSON object text (DefaultAudienceConverter.toJsonString); name labels the
 * value for the null check of the caller.
 */
public final class JsonStrings {
    private JsonStrings() {
    }

    public static String toJsonString(String name, Map map) {
        return DefaultAudienceConverter.toJsonString(name, map);
    }
}
