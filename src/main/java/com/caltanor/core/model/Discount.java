/*
 * Describes a discount parsed by Gson and kept whole when the app is shrunk. It flags the friend
 * campaign by its codename and prints as title and amount.
 */
package com.caltanor.core.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Discount {
    public static final int $stable = 8;
    @SerializedName("absolute_value")
    private double absoluteValue;
    private String codename;
    private String title;

    public final String getTitle() {
        return this.title;
    }

    public final boolean isFriendDiscount() {
        // True only for an exact codename match; a null codename gives false.
        return Intrinsics.areEqual(this.codename, "friend_campaign_discount");
    }

    @Override
    public String toString() {
        // For example, a title "Promo" with 5.0 prints as "Promo: 5.0".
        return this.title + ": " + this.absoluteValue;
    }
}
