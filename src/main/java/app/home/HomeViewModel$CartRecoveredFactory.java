/*
 * Creates the cart-recovered LiveData for HomeViewModel, seeded from the stored CART_RECOVERED
 * preference when its lazy holder is first read; later preference changes are not picked up.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.CoreApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModel$CartRecoveredFactory extends Lambda implements Function0 {
    public static final HomeViewModel$CartRecoveredFactory INSTANCE = new HomeViewModel$CartRecoveredFactory();

    HomeViewModel$CartRecoveredFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Boolean cartRecovered = CoreApplication.Companion.getPreferences().getBoolean("CART_RECOVERED");
        return new MutableLiveData(cartRecovered);
    }
}
