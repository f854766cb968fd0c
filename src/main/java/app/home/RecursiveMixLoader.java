/*
 * Chains mix loads over a list of categories. Each reply is added to one mix list shared by every
 * step, and the next category is taken off the front of the same category list and loaded with a
 * new loader. When no category remains, the whole mix list goes to onDone. The error argument is
 * never read.
 */
package app.home;

import app.impulse.MixRepository;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.NoSuchElementException;

// Loads the mixes of the categories one after another and hands all of them to onDone at the end
public final class RecursiveMixLoader extends Lambda implements Function2 {
    public final List<Category> categories;
    public final List<Mix> mixes;
    public final Function1<List<Mix>, Unit> onDone;
    public final HomeViewModel homeViewModel;

    public RecursiveMixLoader(List<Mix> list, List<Category> list2, HomeViewModel homeViewModel,
            Function1<? super List<Mix>, Unit> function1) {
        super(2);
        this.mixes = list;
        this.categories = list2;
        this.homeViewModel = homeViewModel;
        this.onDone = (Function1<List<Mix>, Unit>) (Function1) function1;
    }

    @Override
    public final Object invoke(Object productsArg, Object errorArg) {
        List products = (List) productsArg;
        // A null products reply throws NullPointerException here and ends the chain without
        // calling onDone.
        this.mixes.addAll(products);

        if (!this.categories.isEmpty()) {
            HomeViewModel viewModel = this.homeViewModel;
            List<Category> categoriesList = this.categories;
            if (categoriesList.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }

            // Example: with [B, C] left, B is removed and loaded with [C]; B's reply then loads C
            // with an empty list, and C's reply calls onDone.
            MixRepository.INSTANCE.loadMixes(
                    categoriesList.remove(0), true, 20,
                    new RecursiveMixLoader(this.mixes, categoriesList, viewModel, this.onDone)
            );
        } else {
            // Reached only after the last category's reply, so onDone sees every step's mixes in
            // load order.
            this.onDone.invoke(this.mixes);
        }

        return Unit.INSTANCE;
    }
}
