/*
 * Supplies HomeViewModel's display-mode LiveData, starting in grid mode; every layout alias in the
 * view model returns this same holder.
 */
package app.home;

import app.product.list.DisplayMode;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModel$GridLayoutFactory extends Lambda implements Function0 {
    public static final HomeViewModel$GridLayoutFactory INSTANCE = new HomeViewModel$GridLayoutFactory();

    HomeViewModel$GridLayoutFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData(DisplayMode.GRID);
    }
}
