package app.checkout;

import androidx.lifecycle.MutableLiveData;

import ga.a_2;

import app.util.l_2;

/**
 * Starts at FALSE. CreateOrderCallback sets it back to FALSE after every order attempt.
 */
public final class DefaultPaymentFlagFactory extends l_2 implements a_2 {

    public static final DefaultPaymentFlagFactory INSTANCE = new DefaultPaymentFlagFactory(0);

    public DefaultPaymentFlagFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData(Boolean.FALSE);
    }
}
