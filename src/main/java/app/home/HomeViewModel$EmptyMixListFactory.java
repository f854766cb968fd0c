/*
 * Supplies the mixes LiveData holding a new empty ArrayList, the mutable list that HomeViewModel's
 * loaders clear, refill in place and republish.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class HomeViewModel$EmptyMixListFactory extends Lambda implements Function0 {
    public static final HomeViewModel$EmptyMixListFactory INSTANCE = new HomeViewModel$EmptyMixListFactory();

    HomeViewModel$EmptyMixListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData(new ArrayList());
    }
}
