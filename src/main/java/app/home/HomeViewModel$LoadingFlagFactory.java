/*
 * Supplies the loading LiveData starting at true, so screens show loading until a mix load in
 * HomeViewModel sets it false.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModel$LoadingFlagFactory extends Lambda implements Function0 {
    public static final HomeViewModel$LoadingFlagFactory INSTANCE = new HomeViewModel$LoadingFlagFactory();

    HomeViewModel$LoadingFlagFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData(Boolean.TRUE);
    }
}
