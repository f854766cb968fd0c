/*
 * Final step of loadCategoryMixes. It appends every loaded mix to the view model's mix list, which
 * was cleared before the chain began, then clears the loading flag and republishes that same list.
 */
package app.home;

import com.caltanor.core.products.model.Mix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class HomeViewModel$MixLoadCallback extends Lambda implements Function1 {
    public final List<Mix> mixes;
    public final HomeViewModel viewModel;

    public HomeViewModel$MixLoadCallback(List<Mix> list, HomeViewModel homeViewModel) {
        super(1);
        this.mixes = list;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object productsArg) {
        List products = (List) productsArg;
        List<Mix> currentMixes = this.mixes;
        // A null list gets nothing appended, and null is then published as the mixes.
        if (currentMixes != null) {
            currentMixes.addAll(products);
        }

        this.viewModel.getLoading().setValue(Boolean.FALSE);
        this.viewModel.getMixes().setValue(currentMixes);

        return Unit.INSTANCE;
    }
}
