/*
 * Builds a display-ready CRM offer from one of two source shapes. One is a raw offer carrying its
 * own image and values; the other is an OfferCRMPropz parsed from the promotion API. Both
 * constructors read the server URL and market id from ConfigSingleton to form an image URL, copy
 * the prices, barcode and description, and turn the end date into "dd/MM/yyyy" text. An exception
 * during construction is printed and swallowed, leaving every field not yet assigned at its
 * default. When built from an OfferCRMPropz, the object keeps that source.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.model.ProductDetailsPropz;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Keep
public final class OfferCRM
implements Serializable {
    public static final int $stable = 8;
    @SerializedName("amountLimit")
    private int amountLimit;
    @SerializedName("barcode")
    private String barcode;
    @SerializedName("description")
    private String description;
    @SerializedName("endDate")
    private String endDate;
    /**
     * Holds the SKU in the first constructor and the product id in the second.
     */
    private String id;
    @SerializedName("imageCMR")
    private String imageCMR;
    @SerializedName("isBulk")
    private boolean isBulk;
    @SerializedName("activated")
    private boolean isActivated;
    /**
     * Not bound to any JSON key; it is set from the constructor argument or from setUserExclusive.
     */
    private boolean isUserExclusive;
    @SerializedName("minAmount")
    private int minAmount;
    @SerializedName("offerCRMPropz")
    private OfferCRMPropz offerCRMPropz;
    @SerializedName("offerTitle")
    private String offerTitle;
    @SerializedName("originalPrice")
    private double originalPrice;
    @SerializedName("priceCRM")
    private double priceCRM;
    @SerializedName("remainingDays")
    private int remainingDays;
    @SerializedName("type")
    private String type;
    @SerializedName("unitName")
    private String unitName;

    /**
     * Fields not set here, such as remainingDays, minAmount, isActivated, offerTitle and unitName,
     * stay at 0, false or null.
     */
    public OfferCRM(OfferCRMMercafacil offerCRMMercafacil) {
        try {
            String ean = offerCRMMercafacil.getEan();
            ConfigSingleton.ConfigLoader configLoader = ConfigSingleton.loader;
            CaltanorCoreConfig caltanorCoreConfig = configLoader.getInstance().config;
            String serverUrl = caltanorCoreConfig.getServerUrl();
            CaltanorCoreConfig marketConfig = configLoader.getInstance().config;
            // Builds the fallback image from the server URL plus the CRM image path, with the
            // barcode and market id as query parameters. A null barcode appears in the URL as the
            // text "null".
            String fallbackImage = serverUrl + "/apicrm/v1/items/images?bar_code=" + ean + "&market_id=" + marketConfig.getMarketId();
            String image = offerCRMMercafacil.getImage();
            // An image counts as missing when it is null, the literal text "null", or only
            // whitespace. For example, "  " trims to empty, so the fallback URL is used.
            boolean hasNoImage = image == null || Intrinsics.areEqual(image, "null") || StringsKt.trim((CharSequence)image).toString().length() == 0;
            this.id = offerCRMMercafacil.getSku();
            // Without a usable image the CRM image endpoint for the barcode is used
            this.imageCMR = hasNoImage ? fallbackImage : image;
            this.priceCRM = offerCRMMercafacil.getNewValue();
            this.originalPrice = offerCRMMercafacil.getOriginalValue();
            this.barcode = offerCRMMercafacil.getEan();
            this.description = offerCRMMercafacil.getDesc();
            // Stores the end date as "dd/MM/yyyy" text, or as an empty string when there is no
            // date.
            this.endDate = this.parseDate(offerCRMMercafacil.getEndDate());
            this.amountLimit = (int)offerCRMMercafacil.getMaximumPerClient();
            this.type = offerCRMMercafacil.getType();
            return;
        }
        catch (Exception exception) {
            // An exception skips the remaining assignments, and the partly filled object is still
            // constructed.
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Formats with a two-digit day and month and a four-digit year; for example, day 5 of month 3
     * gives text starting "05/03/". A null date gives "".
     */
    private final String parseDate(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br"));
        if (date == null) return "";
        return dateFormat.format(date);
    }

    /**
     * The same day/month/year text from a date sent as text (ISO date, with or without time).
     * Null or text that does not parse gives an empty string.
     */
    private final String parseDate(String date) {
        if (date == null) return "";
        // The full timestamp is tried first, then a bare date. Parsing reads only a prefix, so
        // text with extra trailing parts, such as a time-zone suffix, can still match the first
        // pattern.
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                // The formatter is lenient by default, so out-of-range values roll over instead of
                // failing.
                Date parsed = new SimpleDateFormat(pattern, Locale.US).parse(date);
                if (parsed != null) {
                    return parseDate(parsed);
                }
            } catch (java.text.ParseException ignored) {
                // The next pattern is tried.
            }
        }
        return "";
    }

    /**
     * Sets every field, including the activation flag, title, bulk flag and unit name that the
     * other constructor leaves unset.
     */
    public OfferCRM(OfferCRMPropz offerCRMPropz, boolean isUserExclusive) {
        try {
            ConfigSingleton.ConfigLoader configLoader = ConfigSingleton.loader;
            CaltanorCoreConfig caltanorCoreConfig = configLoader.getInstance().config;
            String serverUrl = caltanorCoreConfig.getServerUrl();
            ProductDetailsPropz details = offerCRMPropz.getDetails();
            String ean;
            // A missing details object or barcode becomes "" in the image URL only; the barcode
            // field below stays null in that case.
            if (details == null || (ean = details.getEan()) == null) {
                ean = "";
            }
            CaltanorCoreConfig marketConfig = configLoader.getInstance().config;
            String imageUrl = serverUrl + "/apicrm/v1/items/images?bar_code=" + ean + "&market_id=" + marketConfig.getMarketId();
            this.id = offerCRMPropz.getProductId();
            this.imageCMR = imageUrl;
            OfferProduct offerProduct = offerCRMPropz.getOfferProduct1();
            // Both prices come from offerProduct1 alone; without it, both are 0.0.
            double price = offerProduct == null ? 0.0 : offerProduct.getFinalPrice();
            this.priceCRM = price;
            offerProduct = offerCRMPropz.getOfferProduct1();
            price = offerProduct == null ? 0.0 : offerProduct.getOriginalPrice();
            this.originalPrice = price;
            details = offerCRMPropz.getDetails();
            this.barcode = details == null ? null : details.getEan();
            this.description = offerCRMPropz.getDescription();
            this.endDate = this.parseDate(offerCRMPropz.getEndDate());
            // Counts days to the end date, as a positive number even when the date has passed.
            this.remainingDays = this.calcRemainingDays(offerCRMPropz.getEndDate());
            this.amountLimit = offerCRMPropz.getRemainingRedeemQuantity();
            offerProduct = offerCRMPropz.getOfferProduct1();
            this.minAmount = offerProduct == null ? 0 : offerProduct.getMinQuantity();
            this.isActivated = offerCRMPropz.isActive();
            this.offerTitle = offerCRMPropz.getName();
            details = offerCRMPropz.getDetails();
            // isBulk is true when details are missing or the unit is zero or less; a unit of 1
            // gives false.
            this.isBulk = details == null || details.getUnit() <= 0;
            details = offerCRMPropz.getDetails();
            this.unitName = details == null ? null : details.getUnitName();
            this.isUserExclusive = isUserExclusive;
            // The source is kept whole, so fields not copied here, such as offerProduct2 and
            // properties, stay reachable through getOfferCRMPropz.
            this.offerCRMPropz = offerCRMPropz;
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Kotlin default-argument bridge: when bit 2 of the mask is set, the caller omitted
     * isUserExclusive and it becomes false. For example, a mask of 2 gives false whatever value
     * was passed.
     */
    public OfferCRM(OfferCRMPropz offerCRMPropz, boolean isUserExclusive, int mask, DefaultConstructorMarker marker) {
        this(offerCRMPropz, (mask & 2) != 0 ? false : isUserExclusive);
    }

    /**
     * Divides the millisecond gap by 86400000, the number of milliseconds in a day, truncating
     * toward zero before taking the absolute value. So 36 hours ahead and 36 hours ago both give
     * 1, and a null date gives 0.
     */
    private final int calcRemainingDays(Date date) {
        long now = new Date().getTime();
        return date == null ? 0 : (int)Math.abs((date.getTime() - now) / 86400000L);
    }

    public final int getAmountLimit() {
        return this.amountLimit;
    }

    public final String getBarcode() {
        return this.barcode;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageCMR() {
        return this.imageCMR;
    }

    public final int getMinAmount() {
        return this.minAmount;
    }

    public final OfferCRMPropz getOfferCRMPropz() {
        return this.offerCRMPropz;
    }

    public final String getOfferTitle() {
        return this.offerTitle;
    }

    public final double getOriginalPrice() {
        return this.originalPrice;
    }

    public final double getPriceCRM() {
        return this.priceCRM;
    }

    public final int getRemainingDays() {
        return this.remainingDays;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUnitName() {
        return this.unitName;
    }

    public final boolean isActivated() {
        return this.isActivated;
    }

    public final boolean isBulk() {
        return this.isBulk;
    }

    public final boolean isUserExclusive() {
        return this.isUserExclusive;
    }

    public final void setUserExclusive(boolean isUserExclusive) {
        this.isUserExclusive = isUserExclusive;
    }
}
