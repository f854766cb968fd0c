/*
 * Holds one published app text (codename, title, body and version) as Gson reads it, compared by
 * value, with a Companion that parses a JSONArray or JSON string into instances.
 */
package com.caltanor.core.model;

import androidx.annotation.Keep;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

/**
 * A text the market publishes in the app (terms, privacy policy, alerts), found by codename.
 */
@Keep
public final class MarketAppInfo {
    @SerializedName("codename")
    private String codename;
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    /**
     * The version is kept as text, so comparing versions with equals is string comparison: "10"
     * and "10.0" differ.
     */
    @SerializedName("version")
    private String version;

    public MarketAppInfo() {
    }

    public String getCodename() {
        return codename;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketAppInfo)) {
            return false;
        }
        MarketAppInfo o = (MarketAppInfo) other;
        // Two texts are equal only when codename, title, text and version all match, with nulls
        // matching nulls.
        return java.util.Objects.equals(codename, o.codename)
                && java.util.Objects.equals(title, o.title)
                && java.util.Objects.equals(text, o.text)
                && java.util.Objects.equals(version, o.version);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(codename, title, text, version);
    }


    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * A null array becomes the text "null", Gson returns null for it, and the caller gets an
         * empty list instead.
         */
        public List<MarketAppInfo> fromJsonArray(JSONArray jsonArray) {
            Type type = new TypeToken<List<MarketAppInfo>>() {
            }.getType();
            List<MarketAppInfo> list = new GsonBuilder().create().fromJson(String.valueOf(jsonArray), type);
            return list != null ? list : new ArrayList<>();
        }

        public List<MarketAppInfo> parseList(JSONArray jsonArray) {
            return fromJsonArray(jsonArray);
        }

        /**
         * Returns null for the text "null"; malformed JSON makes Gson throw JsonSyntaxException.
         */
        public MarketAppInfo fromJson(String json) {
            return new GsonBuilder().create().fromJson(json, MarketAppInfo.class);
        }
    }

}
