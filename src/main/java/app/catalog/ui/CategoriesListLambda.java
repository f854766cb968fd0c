/*
 * Receives each category list emitted by the observed LiveData. When the list has entries, it
 * binds a new CategoryAdapter whose clicks go to CategoryClickLambda.
 */
package app.catalog.ui;

import androidx.recyclerview.widget.RecyclerView;

import views.binding.CategoriesBinding;
import app.product.list.CategoryAdapter;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoriesListLambda extends Lambda implements Function1 {

    public final CategoriesFragment fragment;

    public CategoriesListLambda(CategoriesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        List categories = (List) arg;
        ha.k_2.c(categories);

        // An empty list changes nothing, so the recycler keeps whatever adapter it already has,
        // such as the skeleton placeholder.
        if (!categories.isEmpty()) {
            CategoriesFragment fragment = this.fragment;

            CategoriesBinding binding = fragment.binding;
            if (binding == null) {
                ha.k_2.m("binding");
                throw null;
            }

            // A new adapter is created on every non-empty emission rather than updating the old
            // one.
            CategoryClickLambda clickLambda = new CategoryClickLambda(fragment);
            CategoryAdapter adapter = new CategoryAdapter(categories, clickLambda);

            RecyclerView rv = (RecyclerView) binding.recyclerView;
            rv.setAdapter(adapter);
        }

        return S9.q_2.a;
    }
}
