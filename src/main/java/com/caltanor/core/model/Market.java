/*
 * Carries one market's settings, contact data, ratings and payment flags as Gson reads them from
 * the API's snake_case keys, and compares markets by value. The nested Companion turns a JSONArray
 * or a JSON string into Market objects, building a fresh Gson on each call. There are no setters,
 * so once Gson has filled an instance it keeps the values it was parsed with.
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
 * A market (store) of the brand, as the API sends it.
 */
@Keep
public final class Market {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    /**
     * A primitive double, so a missing "service_tax" reads as 0.0 rather than null; the same holds
     * for the three ratings below.
     */
    @SerializedName("service_tax")
    private double serviceTax;
    /**
     * Like the other boolean flags here, false when the key is absent.
     */
    @SerializedName("should_sum_service_with_delivery_tax")
    private boolean shouldSumServiceWithDeliveryTax;
    /**
     * Kept as the raw string the API sends; nothing here parses or checks it.
     */
    @SerializedName("time_zone")
    private String timeZone;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("second_phone_number")
    private String secondPhoneNumber;
    @SerializedName("email")
    private String email;
    @SerializedName("logo_url")
    private String logoUrl;
    /**
     * Null, not an empty list, when "photos" is missing, so code that iterates it has to check
     * first.
     */
    @SerializedName("photos")
    private List<String> photos;
    @SerializedName("delivery_time_rating")
    private double deliveryTimeRating;
    @SerializedName("items_quality_rating")
    private double itemsQualityRating;
    @SerializedName("items_variety_rating")
    private double itemsVarietyRating;
    @SerializedName("anti_fraud_app_code")
    private String antiFraudAppCode;
    @SerializedName("mpay_public_key")
    private String mpayPublicKey;
    @SerializedName("pagar_me_enable")
    private boolean pagarMeEnable;
    @SerializedName("has_meliuz")
    private boolean hasMeliuz;
    @SerializedName("should_show_barcode_scanner")
    private boolean shouldShowBarcodeScanner;
    @SerializedName("restrict_delivery_methods_by_document")
    private boolean restrictDeliveryMethodsByDocument;
    @SerializedName("restrict_delivery_methods_by_person_type")
    private boolean restrictDeliveryMethodsByPersonType;
    /**
     * A nested Address parsed by the same Gson; null when the key is absent, and Address's own
     * equals decides market equality for this field.
     */
    @SerializedName("drivethru_address")
    private Address drivethruAddress;
    @SerializedName("has_drivethru")
    private boolean hasDrivethru;
    @SerializedName("is_delivery")
    private boolean isDelivery;
    @SerializedName("offers_title")
    private String offersTitle;

    /**
     * Gson creates the object through this constructor and then sets fields by reflection, so
     * absent keys keep null for objects, 0.0 for doubles and false for booleans.
     */
    public Market() {
    }

    /**
     * The id is text here, unlike Brand's int id and its Integer mainMarketId.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public double getServiceTax() {
        return serviceTax;
    }

    public boolean getShouldSumServiceWithDeliveryTax() {
        return shouldSumServiceWithDeliveryTax;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSecondPhoneNumber() {
        return secondPhoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public double getDeliveryTimeRating() {
        return deliveryTimeRating;
    }

    public double getItemsQualityRating() {
        return itemsQualityRating;
    }

    public double getItemsVarietyRating() {
        return itemsVarietyRating;
    }

    public String getAntiFraudAppCode() {
        return antiFraudAppCode;
    }

    public String getMpayPublicKey() {
        return mpayPublicKey;
    }

    public boolean isPagarMeEnable() {
        return pagarMeEnable;
    }

    public boolean getHasMeliuz() {
        return hasMeliuz;
    }

    public boolean getShouldShowBarcodeScanner() {
        return shouldShowBarcodeScanner;
    }

    public boolean getRestrictDeliveryMethodsByDocument() {
        return restrictDeliveryMethodsByDocument;
    }

    public boolean getRestrictDeliveryMethodsByPersonType() {
        return restrictDeliveryMethodsByPersonType;
    }

    public Address getDrivethruAddress() {
        return drivethruAddress;
    }

    /** Whether the market serves drive-thru orders (market info screen). */
    public boolean getHasDrivethru() {
        return hasDrivethru;
    }

    /** Whether the market also delivers (market info screen, with drive-thru). */
    public boolean isDelivery() {
        return isDelivery;
    }

    public String getOffersTitle() {
        return offersTitle;
    }

    /**
     * Compares the fields listed below with Objects.equals; the doubles box to Double, whose
     * equals treats two NaN values as equal and 0.0 and -0.0 as different.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Market)) {
            return false;
        }
        Market o = (Market) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(name, o.name)
                && java.util.Objects.equals(description, o.description)
                && java.util.Objects.equals(serviceTax, o.serviceTax)
                && java.util.Objects.equals(shouldSumServiceWithDeliveryTax, o.shouldSumServiceWithDeliveryTax)
                && java.util.Objects.equals(timeZone, o.timeZone)
                && java.util.Objects.equals(phoneNumber, o.phoneNumber)
                && java.util.Objects.equals(secondPhoneNumber, o.secondPhoneNumber)
                && java.util.Objects.equals(email, o.email)
                && java.util.Objects.equals(logoUrl, o.logoUrl)
                && java.util.Objects.equals(photos, o.photos)
                && java.util.Objects.equals(deliveryTimeRating, o.deliveryTimeRating)
                && java.util.Objects.equals(itemsQualityRating, o.itemsQualityRating)
                && java.util.Objects.equals(itemsVarietyRating, o.itemsVarietyRating)
                && java.util.Objects.equals(antiFraudAppCode, o.antiFraudAppCode)
                && java.util.Objects.equals(mpayPublicKey, o.mpayPublicKey)
                && java.util.Objects.equals(pagarMeEnable, o.pagarMeEnable)
                && java.util.Objects.equals(hasMeliuz, o.hasMeliuz)
                && java.util.Objects.equals(shouldShowBarcodeScanner, o.shouldShowBarcodeScanner)
                && java.util.Objects.equals(restrictDeliveryMethodsByDocument, o.restrictDeliveryMethodsByDocument)
                && java.util.Objects.equals(restrictDeliveryMethodsByPersonType, o.restrictDeliveryMethodsByPersonType)
                && java.util.Objects.equals(drivethruAddress, o.drivethruAddress);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal markets get equal hashes, as
        // hashed collections require.
        return java.util.Objects.hash(id, name, description, serviceTax, shouldSumServiceWithDeliveryTax, timeZone, phoneNumber, secondPhoneNumber, email, logoUrl, photos, deliveryTimeRating, itemsQualityRating, itemsVarietyRating, antiFraudAppCode, mpayPublicKey, pagarMeEnable, hasMeliuz, shouldShowBarcodeScanner, restrictDeliveryMethodsByDocument, restrictDeliveryMethodsByPersonType, drivethruAddress);
    }


    /**
     * Static holder for the parsing helpers, reached as Market.Companion.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Builds the element type through an anonymous TypeToken subclass so Gson creates Market
         * objects rather than generic maps. String.valueOf turns a null array into the text
         * "null", which Gson reads as null, and the ternary then returns an empty list; a
         * JSONArray holding two market objects gives a list of two markets.
         */
        public List<Market> fromJsonArray(JSONArray jsonArray) {
            Type type = new TypeToken<List<Market>>() {
            }.getType();
            List<Market> list = new GsonBuilder().create().fromJson(String.valueOf(jsonArray), type);
            return list != null ? list : new ArrayList<>();
        }

        /**
         * Alias of fromJsonArray, with the same empty list for a null array.
         */
        public List<Market> parseList(JSONArray jsonArray) {
            return fromJsonArray(jsonArray);
        }

        /**
         * Returns null for the text "null"; malformed JSON makes Gson throw JsonSyntaxException.
         */
        public Market fromJson(String json) {
            return new GsonBuilder().create().fromJson(json, Market.class);
        }
    }

}
