/*
 * Holds product details parsed by Gson. The barcode is read from "gtin" and the unit name from
 * "packageUnit"; the other fields use their own names. It is Serializable, so it can travel inside
 * the Serializable offer classes that embed it.
 */
package com.caltanor.core.model;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ProductDetailsPropz
implements Serializable {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();
    @SerializedName("gtin")
    private String ean;
    private String name;
    private String skuId;
    /**
     * OfferCRM treats a unit of zero or less, or missing details, as a bulk item.
     */
    private int unit;
    @SerializedName("packageUnit")
    private String unitName;

    public final String getEan() {
        return this.ean;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSkuId() {
        return this.skuId;
    }

    public final int getUnit() {
        return this.unit;
    }

    public final String getUnitName() {
        return this.unitName;
    }

    public static final class Companion {
    }
}
