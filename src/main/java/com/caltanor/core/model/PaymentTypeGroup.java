/*
 * Holds a titled group of payment types with its image as Gson reads it, and compares groups by
 * value.
 */
package com.caltanor.core.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A group of payment types shown together (online, on delivery ...).
 */
@Keep
public final class PaymentTypeGroup {
    /**
     * Primitive int; 0 when the key is absent.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("image")
    private String image;
    /**
     * Each element is parsed with PaymentType's own field mapping; the list is null when the key
     * is absent.
     */
    @SerializedName("payment_types")
    private List<PaymentType> paymentTypes;

    public PaymentTypeGroup() {
    }

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImage() {
        return image;
    }

    public List<PaymentType> getPaymentTypes() {
        return paymentTypes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentTypeGroup)) {
            return false;
        }
        PaymentTypeGroup o = (PaymentTypeGroup) other;
        // Groups are equal only when their payment-type lists hold equal elements in the same
        // order, compared through PaymentType.equals.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(displayName, o.displayName)
                && java.util.Objects.equals(image, o.image)
                && java.util.Objects.equals(paymentTypes, o.paymentTypes);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, displayName, image, paymentTypes);
    }

}
