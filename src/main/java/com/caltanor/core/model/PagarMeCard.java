/*
 * Describes one saved payment card by id, last digits, type and brand, filled by Gson and compared
 * by value, with a Companion that parses a JSONArray or JSON string of cards.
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
 * A card the customer saved for online payment.
 */
@Keep
public final class PagarMeCard {
    @SerializedName("id")
    private String id;
    /**
     * Read from "last_digits" as a String, so leading zeros such as "0042" survive.
     */
    @SerializedName("last_digits")
    private String lastFourDigits;
    /**
     * Kept as the raw string from the API; no check limits it to known values.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("brand")
    private String brand;

    public PagarMeCard() {
    }

    public String getId() {
        return id;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getType() {
        return type;
    }

    public String getBrand() {
        return brand;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagarMeCard)) {
            return false;
        }
        PagarMeCard o = (PagarMeCard) other;
        // Cards are equal when all four strings match, with nulls matching nulls, so two parses of
        // the same card compare equal.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(lastFourDigits, o.lastFourDigits)
                && java.util.Objects.equals(type, o.type)
                && java.util.Objects.equals(brand, o.brand);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, lastFourDigits, type, brand);
    }


    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The anonymous TypeToken keeps List<PagarMeCard> as the target type; a null array yields
         * the text "null", Gson returns null, and the method returns an empty list instead.
         */
        public List<PagarMeCard> fromJsonArray(JSONArray jsonArray) {
            Type type = new TypeToken<List<PagarMeCard>>() {
            }.getType();
            List<PagarMeCard> list = new GsonBuilder().create().fromJson(String.valueOf(jsonArray), type);
            return list != null ? list : new ArrayList<>();
        }

        public List<PagarMeCard> parseList(JSONArray jsonArray) {
            return fromJsonArray(jsonArray);
        }

        public PagarMeCard fromJson(String json) {
            return new GsonBuilder().create().fromJson(json, PagarMeCard.class);
        }
    }

}
