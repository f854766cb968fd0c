/*
 * Supplies a fresh MutableLiveData with no initial value each time invoke runs. INSTANCE is a
 * shared, stateless instance, so callers can reuse it while each call still returns a separate
 * holder.
 */
package app.checkout;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CouponsLiveDataFactory extends Lambda implements Function0 {

    public static final CouponsLiveDataFactory INSTANCE = new CouponsLiveDataFactory(0);

    public CouponsLiveDataFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
