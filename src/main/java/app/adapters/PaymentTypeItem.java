/*
 * Immutable pair of a payment type and a title. Either field may be null, and both are compared
 * and hashed by value.
 */
package app.adapters;

import com.caltanor.core.model.PaymentType;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypeItem {
    public final PaymentType paymentType;
    public final String title;

    public PaymentTypeItem(PaymentType paymentType, String title) {
        this.paymentType = paymentType;
        this.title = title;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentTypeItem)) {
            return false;
        }
        PaymentTypeItem item = (PaymentTypeItem) other;
        if (!Intrinsics.areEqual(this.paymentType, item.paymentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PaymentType paymentType = this.paymentType;
        // Null fields hash as 0, so an item with both fields null hashes to 0. Otherwise the
        // result is the payment type's hash times 31 plus the title's hash.
        int result = (paymentType == null ? 0 : paymentType.hashCode()) * 31;
        String title = this.title;
        return result + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PaymentTypeItem(paymentType=" + paymentType + ", title=" + title + ")";
    }
}
