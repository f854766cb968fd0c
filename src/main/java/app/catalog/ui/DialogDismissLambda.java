package app.catalog.ui;

import android.app.Dialog;

import app.checkout2.BirthDateDialog;
import app.home.HomeViewModel;
import com.caltanor.core.products.model.Category;

/**
 * Runs when the birth-date dialog is left without a date. It closes the dialog and switches to
 * offers, so the restricted category does not stay selected without a known age.
 */
public final class DialogDismissLambda extends ha.l_2 implements ga.l_2 {

    public final CategoryProductsFragment presenter;

    public DialogDismissLambda(CategoryProductsFragment presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object arg) {
        Dialog dialog = (BirthDateDialog) arg;
        ha.k_2.f(dialog, "it");

        dialog.dismiss();
        HomeViewModel homeViewModel = this.presenter.getCartViewModel();
        Category offersCategory = Category.Companion.createOffers();
        homeViewModel.onCategoryClicked(offersCategory);

        return S9.q_2.a;
    }
}
