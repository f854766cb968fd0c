/*
 * Supplies the sort-order LiveData, starting null, which makes refreshMixes skip sorting until
 * setSortOrder stores an order.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModel$SortOrderFactory extends Lambda implements Function0 {
    public static final HomeViewModel$SortOrderFactory INSTANCE = new HomeViewModel$SortOrderFactory();

    HomeViewModel$SortOrderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
