package app.checkout;

import androidx.lifecycle.MutableLiveData;

import ga.a_2;

import app.util.l_2;

/**
 * Each call makes a new empty MutableLiveData. INSTANCE shares only the factory.
 */
public final class CouponsLiveDataFactory extends l_2 implements a_2 {

    public static final CouponsLiveDataFactory INSTANCE = new CouponsLiveDataFactory(0);

    public CouponsLiveDataFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
