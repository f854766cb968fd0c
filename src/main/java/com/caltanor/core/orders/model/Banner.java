/*
 * Holds one home banner as Gson reads it from the server's JSON, with each field filled from the
 * key named in its SerializedName and exposed through read-only getters. The nested Companion
 * turns a JSONArray or a JSON string into Banner objects by handing their text to a new Gson
 * instance. Equals and hashCode compare all seven fields, so two banners parsed from the same JSON
 * are equal.
 */
package com.caltanor.core.orders.model;

import androidx.annotation.Keep;
import com.caltanor.core.enums.BannerKind;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

/**
 * A banner of the market home: image, link or flipbook, and its position.
 */
@Keep
public final class Banner {
    @SerializedName("id")
    private int id;
    /**
     * Boxed, so a missing or null "position" key stays null rather than becoming 0; callers must
     * check it before unboxing.
     */
    @SerializedName("position")
    private Integer position;
    @SerializedName("kind")
    private BannerKind kind;
    @SerializedName("link")
    private String link;
    @SerializedName("image")
    private String image;
    /**
     * If the "flipbook_id" or "publicity" key is absent, the field keeps its default of 0 or
     * false, because Gson leaves unset fields as the no-argument constructor left them.
     */
    @SerializedName("flipbook_id")
    private int flipbookId;
    @SerializedName("publicity")
    private boolean publicity;

    public Banner() {
    }

    public int getId() {
        return id;
    }

    public Integer getPosition() {
        return position;
    }

    public BannerKind getKind() {
        return kind;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }

    public int getFlipbookId() {
        return flipbookId;
    }

    public boolean isPublicity() {
        return publicity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Banner)) {
            return false;
        }
        Banner o = (Banner) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(position, o.position)
                && java.util.Objects.equals(kind, o.kind)
                && java.util.Objects.equals(link, o.link)
                && java.util.Objects.equals(image, o.image)
                && java.util.Objects.equals(flipbookId, o.flipbookId)
                && java.util.Objects.equals(publicity, o.publicity);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps equal banners in the same
        // hash bucket.
        return java.util.Objects.hash(id, position, kind, link, image, flipbookId, publicity);
    }


    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<Banner> fromJsonArray(JSONArray jsonArray) {
            // The anonymous TypeToken subclass keeps the generic List<Banner> type at runtime, so
            // Gson builds Banner elements instead of maps.
            Type type = new TypeToken<List<Banner>>() {
            }.getType();
            // The JSONArray is turned back into text for Gson; a null array becomes the text
            // "null", which Gson reads as a null list.
            List<Banner> list = new GsonBuilder().create().fromJson(String.valueOf(jsonArray), type);
            // Callers therefore always get a list, and it is empty when the input array was null.
            return list != null ? list : new ArrayList<>();
        }

        public List<Banner> parseList(JSONArray jsonArray) {
            return fromJsonArray(jsonArray);
        }

        public Banner fromJson(String json) {
            // Malformed JSON makes Gson throw JsonSyntaxException, and nothing here catches it.
            return new GsonBuilder().create().fromJson(json, Banner.class);
        }
    }

}
