/*
 * Supplies a new MutableLiveData with no initial value on each invoke; getValue returns null until
 * setValue is called.
 */
package app.checkout;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PaymentSelectedFactory extends Lambda implements Function0 {

    public static final PaymentSelectedFactory INSTANCE = new PaymentSelectedFactory(0);

    public PaymentSelectedFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
