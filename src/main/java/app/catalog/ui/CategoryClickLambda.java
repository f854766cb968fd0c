/*
 * Opens ProductsActivityV2 for the category a user taps in the categories list.
 */
package app.catalog.ui;

import android.content.Intent;

import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.products.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickLambda extends Lambda implements Function1 {

    public final CategoriesFragment fragment;

    public CategoryClickLambda(CategoriesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Category category = (Category) arg;
        ha.k_2.f(category, "categorySelected");

        CategoriesFragment fragment = this.fragment;

        Intent intentDestination = new Intent(fragment.requireContext(), ProductsActivityV2.class);

        // The tapped category goes in as initial_section, and show_back_button is set to true for
        // the products screen.
        intentDestination.putExtra("initial_section", category);
        intentDestination.putExtra("show_back_button", true);

        // The intent is built from requireContext but started from requireActivity, and both throw
        // if the fragment is detached when the tap arrives.
        fragment.requireActivity().startActivity(intentDestination);
        return S9.q_2.a;
    }
}
