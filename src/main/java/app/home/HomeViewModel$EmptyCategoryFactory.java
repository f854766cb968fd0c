/*
 * Supplies HomeViewModel's subcategory LiveData with no value; refreshMixes treats null as no
 * subcategory filter.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModel$EmptyCategoryFactory extends Lambda implements Function0 {
    public static final HomeViewModel$EmptyCategoryFactory INSTANCE = new HomeViewModel$EmptyCategoryFactory();

    HomeViewModel$EmptyCategoryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
