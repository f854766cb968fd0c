/*
 * Supplies a new MutableLiveData with no initial value on each invoke; INSTANCE is reused, but the
 * holders it returns are not.
 */
package app.checkout;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectedPaymentFactory extends Lambda implements Function0 {

    public static final SelectedPaymentFactory INSTANCE = new SelectedPaymentFactory(0);

    public SelectedPaymentFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
