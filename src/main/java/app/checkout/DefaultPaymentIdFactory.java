/*
 * Returns a new MutableLiveData that starts at the integer 1 on each invoke, giving readers a
 * default id rather than null.
 */
package app.checkout;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultPaymentIdFactory extends Lambda implements Function0 {

    public static final DefaultPaymentIdFactory INSTANCE = new DefaultPaymentIdFactory(0);

    public DefaultPaymentIdFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData(Integer.valueOf(1));
    }
}
