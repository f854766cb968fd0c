/*
 * Models one app notice and builds notices from org.json data. fromJson reads a single object, and
 * parseList turns an array into a list of notices in array order.
 */
package com.caltanor.core.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One entry of the /app_notices list (market and brand notices, optionally per customer).
 */
@Keep
public final class AppNotices {
    public static final Companion Companion = new Companion();

    private final Integer id;
    private final String description;
    private final String image;
    private final boolean shouldCloseApp;

    public AppNotices(Integer id, String description, String image, boolean shouldCloseApp) {
        this.id = id;
        this.description = description;
        this.image = image;
        this.shouldCloseApp = shouldCloseApp;
    }

    public Integer getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public boolean getShouldCloseApp() {
        return shouldCloseApp;
    }

    public static final class Companion {
        private Companion() {
        }

        public AppNotices fromJson(JSONObject json) {
            // An id that is absent or JSON null becomes null, while a present non-numeric id comes
            // back from optInt as 0.
            Integer id = json.has("id") && !json.isNull("id") ? json.optInt("id") : null;
            // isNull is true for a missing key as well as for a JSON null, so both give null. A
            // non-string value is turned into its string form by optString.
            String description = json.isNull("description") ? null : json.optString("description", null);
            String image = json.isNull("image") ? null : json.optString("image", null);
            return new AppNotices(id, description, image, json.optBoolean("should_close_app", false));
        }

        public List<AppNotices> parseList(JSONArray array) {
            ArrayList<AppNotices> list = new ArrayList<>();
            // Entries that are not objects are skipped, so the list can be shorter than the array.
            // An empty array gives an empty list.
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(fromJson(item));
                }
            }
            return list;
        }
    }
}
