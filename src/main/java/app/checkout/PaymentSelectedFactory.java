package app.checkout;

import androidx.lifecycle.MutableLiveData;

import ga.a_2;

import app.util.l_2;

/**
 * Starts empty, so paymentSelectedState is null and the selection getters return null.
 */
public final class PaymentSelectedFactory extends l_2 implements a_2 {

    public static final PaymentSelectedFactory INSTANCE = new PaymentSelectedFactory(0);

    public PaymentSelectedFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
