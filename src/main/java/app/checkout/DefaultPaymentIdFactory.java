package app.checkout;

import androidx.lifecycle.MutableLiveData;

import ga.a_2;

import app.util.l_2;

/**
 * Starts at Integer 1 rather than empty, and it backs paymentGroupState.
 */
public final class DefaultPaymentIdFactory extends l_2 implements a_2 {

    public static final DefaultPaymentIdFactory INSTANCE = new DefaultPaymentIdFactory(0);

    public DefaultPaymentIdFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData(Integer.valueOf(1));
    }
}
