/*
 * Supplies HomeViewModel's main-category LiveData with no value; it stays null until a category
 * click sets it.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModel$CategoryFactory extends Lambda implements Function0 {
    public static final HomeViewModel$CategoryFactory INSTANCE = new HomeViewModel$CategoryFactory();

    HomeViewModel$CategoryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
