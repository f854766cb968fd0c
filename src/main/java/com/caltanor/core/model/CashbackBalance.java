/*
 * Holds a cashback balance that Gson reads from the JSON key "saldo". Equality uses Double.compare
 * and hashing uses the double's bits, so the two agree with each other.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;

public final class CashbackBalance {
    public static final int $stable = 0;
    @SerializedName("saldo")
    private double balance;

    public final double getBalance() {
        return this.balance;
    }

    @Override
    public final int hashCode() {
        // Folding the high and low 32 bits gives the same result as Double.hashCode. For example,
        // 0.0 and -0.0 have different bits and hash differently, and Double.compare also treats
        // them as unequal.
        long bits = Double.doubleToLongBits(this.balance);
        return (int)(bits ^ bits >>> 32);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashbackBalance)) {
            return false;
        }
        CashbackBalance cashbackBalance = (CashbackBalance)other;
        return Double.compare(this.balance, cashbackBalance.balance) == 0;
    }

    @Override
    public final String toString() {
        return "CashbackBalance(balance=" + this.balance + ")";
    }
}
