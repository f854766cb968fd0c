/*
 * Returns a new MutableLiveData that starts at FALSE on each invoke, so observers get a defined
 * flag before anything sets it.
 */
package app.checkout;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultPaymentFlagFactory extends Lambda implements Function0 {

    public static final DefaultPaymentFlagFactory INSTANCE = new DefaultPaymentFlagFactory(0);

    public DefaultPaymentFlagFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData(Boolean.FALSE);
    }
}
