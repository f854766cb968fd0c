package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One order as GET /orders/{id} returns it: its number, total and, for online payments (Pix), the
 * online purchase with the code and its expiry.
 */
public final class OrderShowResponse implements Serializable {
    public static final Companion Companion = new Companion();

    @SerializedName("number")
    private String number;

    @SerializedName("total_price")
    private Double totalPrice;

    @SerializedName("online_buy")
    private OnlineBuy onlineBuy;

    @SerializedName("payment_type")
    private PaymentType paymentType;

    @SerializedName("status")
    private String status;

    public final String getNumber() {
        return this.number;
    }

    public final Double getTotalPrice() {
        return this.totalPrice;
    }

    public final OnlineBuy getOnlineBuy() {
        return this.onlineBuy;
    }

    /** How the order is paid; Pix orders show the payment countdown on the home screen. */
    public final PaymentType getPaymentType() {
        return this.paymentType;
    }

    /** The order status, e.g. "waiting" while a Pix payment is pending. */
    public final String getStatus() {
        return this.status;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
