/*
 * Second callback that CategoryTabListener gives to BirthDateDialog. It closes the dialog and
 * points the HomeViewModel at the offers category, so this path never stays on the restricted
 * category.
 */
package app.catalog.ui;

import android.app.Dialog;

import app.checkout2.BirthDateDialog;
import app.home.HomeViewModel;
import com.caltanor.core.products.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissLambda extends Lambda<Unit> implements Function1<BirthDateDialog, Unit> {

    public final CategoryProductsFragment presenter;

    public DialogDismissLambda(CategoryProductsFragment presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(BirthDateDialog arg) {
        Dialog dialog = (BirthDateDialog) arg;
        ha.k_2.f(dialog, "it");

        // The dialog is dismissed first, then the view model is pointed at a freshly created
        // offers category.
        dialog.dismiss();
        HomeViewModel homeViewModel = this.presenter.getCartViewModel();
        Category offersCategory = Category.Companion.createOffers();
        homeViewModel.onCategoryClicked(offersCategory);

        return S9.q_2.a;
    }
}
