package app.checkout;

import androidx.lifecycle.MutableLiveData;

import ga.a_2;

import app.util.l_2;

/**
 * Starts empty, so the FALSE branches of the selection getters return null.
 */
public final class PaymentTypeGroupsFactory extends l_2 implements a_2 {

    public static final PaymentTypeGroupsFactory INSTANCE = new PaymentTypeGroupsFactory(0);

    public PaymentTypeGroupsFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
