/*
 * Supplies the selected-category LiveData, starting at the offers category, so refreshMixes has a
 * category to load before the user picks one.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.products.model.Category;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModel$FirstCategoryFactory extends Lambda implements Function0 {
    public static final HomeViewModel$FirstCategoryFactory INSTANCE = new HomeViewModel$FirstCategoryFactory();

    HomeViewModel$FirstCategoryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Category offers = Category.Companion.createOffers();
        return new MutableLiveData(offers);
    }
}
