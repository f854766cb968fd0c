/*
 * Holds an order's Pix code, expiry time and amount as Gson reads them, with value equality over
 * the three fields.
 */
package com.caltanor.core.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * The Pix charge of an order: the copy-and-paste code and when it expires.
 */
@Keep
public final class PixInfo {
    @SerializedName("pix_qr_code")
    private String pixQrCode;
    /**
     * Parsed by Gson into a java.util.Date, which is mutable; null when "expires_at" is absent.
     */
    @SerializedName("expires_at")
    private Date expiresAt;
    /**
     * Boxed Double, so an absent amount is null rather than 0.0.
     */
    @SerializedName("amount")
    private Double amount;

    public PixInfo() {
    }

    public String getPixQrCode() {
        return pixQrCode;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    public Double getAmount() {
        return amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixInfo)) {
            return false;
        }
        PixInfo o = (PixInfo) other;
        // Date equality compares the instant to the millisecond.
        return java.util.Objects.equals(pixQrCode, o.pixQrCode)
                && java.util.Objects.equals(expiresAt, o.expiresAt)
                && java.util.Objects.equals(amount, o.amount);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(pixQrCode, expiresAt, amount);
    }

}
