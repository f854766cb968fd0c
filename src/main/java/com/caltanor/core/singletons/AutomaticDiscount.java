/*
 * Holds one automatic discount (code, type, value, minimum purchase, title and text) and keeps a
 * single shared instance stored as JSON under the DISCOUNTS preference key. Companion.getInstance
 * loads that instance lazily on first use, save writes it back, and reset clears both the
 * in-memory copy and the stored string. SerializedName maps fields to snake_case JSON keys, so the
 * stored form uses those keys too.
 */
package com.caltanor.core.singletons;

import app.fuel.retry.GsonHolder;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.CouponType;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Keep
public final class AutomaticDiscount {
    public static final Companion Companion = new Companion();
    /**
     * Shared instance; null until getInstance finds a non-empty stored string that parses, and
     * null again right after reset clears it.
     */
    public static AutomaticDiscount singleton;
    private final String code;
    @SerializedName("discount_type")
    private final CouponType discountType;
    @SerializedName("discount_value")
    private final double discountValue;
    private final int id;
    @SerializedName("min_purchase_value")
    private final double minPurchaseValue;
    private final String text;
    private final String title;

    public AutomaticDiscount(int id, String title, String text, String code, double discountValue, CouponType discountType, double minPurchaseValue) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(discountType, "discountType");
        this.id = id;
        this.title = title;
        this.text = text;
        this.code = code;
        this.discountValue = discountValue;
        this.discountType = discountType;
        this.minPurchaseValue = minPurchaseValue;
    }

    public final String getCode() {
        return this.code;
    }

    public final CouponType getDiscountType() {
        return this.discountType;
    }

    public final double getDiscountValue() {
        return this.discountValue;
    }

    public final int getId() {
        return this.id;
    }

    public final double getMinPurchaseValue() {
        return this.minPurchaseValue;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void save() {
        // Serializes the static singleton, not the receiver, so whichever instance save is called
        // on, the shared one is what ends up under DISCOUNTS.
        Gson gson = GsonHolder.getGson();
        CoreApplication.Companion.getPreferences().putString2("DISCOUNTS", gson.toJson(singleton));
    }

    public static final class Companion {
        /**
         * Synchronized on the companion, so concurrent first calls parse the stored string once;
         * an empty string, or any exception while reading or parsing, leaves the result null, so
         * callers must handle a missing discount.
         */
        public final synchronized AutomaticDiscount getInstance() {
            if (AutomaticDiscount.singleton == null) {
                AutomaticDiscount.singleton = null;
                try {
                    String string = CoreApplication.Companion.getPreferences().getString("DISCOUNTS");
                    if (string.length() > 0) {
                        AutomaticDiscount.singleton = (AutomaticDiscount) new GsonBuilder().create().fromJson(string, AutomaticDiscount.class);
                    }
                } catch (Exception e) {
                }
            }
            return AutomaticDiscount.singleton;
        }

        public final void reset() {
            AutomaticDiscount.singleton = null;
            CoreApplication.Companion.getPreferences().putString2("DISCOUNTS", "");
            AutomaticDiscount discount = getInstance();
            if (discount != null) {
                discount.save();
            }
        }
    }
}
