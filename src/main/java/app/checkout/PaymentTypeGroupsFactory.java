/*
 * Supplies a new, empty MutableLiveData on each invoke; the shared INSTANCE holds no state, so
 * every call gets its own holder.
 */
package app.checkout;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PaymentTypeGroupsFactory extends Lambda implements Function0 {

    public static final PaymentTypeGroupsFactory INSTANCE = new PaymentTypeGroupsFactory(0);

    public PaymentTypeGroupsFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
