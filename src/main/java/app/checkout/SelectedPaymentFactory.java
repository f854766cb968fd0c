package app.checkout;

import androidx.lifecycle.MutableLiveData;

import ga.a_2;

import app.util.l_2;

/**
 * Starts empty. It backs selectedPayment, which is read when the state is TRUE.
 */
public final class SelectedPaymentFactory extends l_2 implements a_2 {

    public static final SelectedPaymentFactory INSTANCE = new SelectedPaymentFactory(0);

    public SelectedPaymentFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
