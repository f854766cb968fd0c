/*
 * Recommendations widget parsed by Gson, with an impression url and a list of
 * ImpulseRecommendation. The Companion parses either a JSONArray of widgets or one widget from
 * text, and widgets compare by value.
 */
package com.caltanor.core.model.impulse;

import androidx.annotation.Keep;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

/**
 * A recommendations widget: its impression url and its products.
 */
@Keep
public final class ImpulseWidget {
    @SerializedName("impression_url")
    private String impressionUrl;
    @SerializedName("recommendations")
    private List<ImpulseRecommendation> recommendations;

    public ImpulseWidget() {
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public List<ImpulseRecommendation> getRecommendations() {
        return recommendations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImpulseWidget)) {
            return false;
        }
        ImpulseWidget o = (ImpulseWidget) other;
        return java.util.Objects.equals(impressionUrl, o.impressionUrl)
                && java.util.Objects.equals(recommendations, o.recommendations);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(impressionUrl, recommendations);
    }


    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<ImpulseWidget> fromJsonArray(JSONArray jsonArray) {
            // The TypeToken keeps the element type at runtime. With a bare List class, Gson would
            // build maps instead of ImpulseWidget objects.
            Type type = new TypeToken<List<ImpulseWidget>>() {
            }.getType();
            // A null array becomes the text "null", which Gson parses to null.
            List<ImpulseWidget> list = new GsonBuilder().create().fromJson(String.valueOf(jsonArray), type);
            // That null is turned into an empty mutable list, so callers of fromJsonArray or
            // parseList never get null.
            return list != null ? list : new ArrayList<>();
        }

        /**
         * Same result as fromJsonArray, including the empty list for null.
         */
        public List<ImpulseWidget> parseList(JSONArray jsonArray) {
            return fromJsonArray(jsonArray);
        }

        /**
         * Unlike fromJsonArray, there is no fallback: Gson's null for "null" or empty text is
         * returned as is.
         */
        public ImpulseWidget fromJson(String json) {
            return new GsonBuilder().create().fromJson(json, ImpulseWidget.class);
        }
    }

}
