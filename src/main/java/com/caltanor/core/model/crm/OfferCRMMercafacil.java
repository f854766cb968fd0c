/*
 * One customer promotion parsed by Gson from the Mercafacil user-sales response, with read-only
 * getters. Prices and the per-client limit are doubles, and dates and kinds stay raw strings.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One promotion of a Mercafacil customer (CustomerCRMMercafacil.promotions, from
 * GET {mercafacilV1Url}/user-sales/{id}); OfferCRM is built from it.
 */
@Keep
public final class OfferCRMMercafacil {
    @SerializedName("sku")
    private String sku;
    @SerializedName("ean")
    private String ean;
    @SerializedName("desc")
    private String desc;
    @SerializedName("image")
    private String image;
    /**
     * Primitive double: a missing price key reads as 0.0, not null.
     */
    @SerializedName("new_value")
    private double newValue;
    @SerializedName("original_value")
    private double originalValue;
    /**
     * Raw date text; callers parse it if they need a date.
     */
    @SerializedName("end_date")
    private String endDate;
    /**
     * A double, so a fractional limit survives parsing; an absent key gives 0.0.
     */
    @SerializedName("maximum_per_client")
    private double maximumPerClient;
    @SerializedName("type")
    private String type;

    public String getSku() {
        return sku;
    }

    public String getEan() {
        return ean;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public double getNewValue() {
        return newValue;
    }

    public double getOriginalValue() {
        return originalValue;
    }

    public String getEndDate() {
        return endDate;
    }

    public double getMaximumPerClient() {
        return maximumPerClient;
    }

    public String getType() {
        return type;
    }
}
