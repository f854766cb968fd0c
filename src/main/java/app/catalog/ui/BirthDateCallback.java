/*
 * Handles the date a customer enters in a BirthDateDialog opened for an adult-restricted category.
 * It stores the date on the customer loaded from storage and syncs the customer when it has an id.
 * It then acts on the resulting age. At 18 or more it just closes the dialog. From 15 to 17 it
 * shows a refusal toast and switches the home view model to the offers category. Under 15 it shows
 * a resource message, clears the MixRepository cache and finishes the activity.
 */
package app.catalog.ui;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.checkout2.BirthDateDialog;
import app.home.HomeViewModel;
import app.impulse.MixRepository;
import services.AppServices;
import app.toast.ToastHolder;
import com.caltanor.core.model.Customer;
import com.caltanor.core.products.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Built by CategoryTabListener with the activity, the restricted category and the fragment, then
 * invoked with the dialog and the entered date string.
 */
public final class BirthDateCallback extends Lambda<Unit> implements Function2<BirthDateDialog, String, Unit> {

    public final FragmentActivity context;
    public final Category category;
    public final CategoryProductsFragment presenter;

    public BirthDateCallback(FragmentActivity context, Category category, CategoryProductsFragment presenter) {
        super(2);
        this.context = context;
        this.category = category;
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(BirthDateDialog arg1, String arg2) {
        Dialog dialog = (BirthDateDialog) arg1;
        String date = (String) arg2;
        ha.k_2.f(dialog, "dialog");
        ha.k_2.f(date, "date");

        Customer customer = Customer.Companion.loadFromStorage();
        customer.setBirthDate(date);

        // The sync save runs only for a customer with an id, but the age below is read from the
        // same in-memory object either way.
        if (customer.getId() != null) {
            AppServices.INSTANCE.getCustomerSync().saveCustomer(customer, null);
        }

        int age = customer.getAge();

        // Age boundaries: 14 goes to the else branch, 15 to 17 get the refusal and the offers
        // redirect, and 18 or more fall straight through to dismissing the dialog.
        if (age >= 15) {
            if (age < 18) {
                Category cat = this.category;
                String displayName = "";
                // A null category or display name leaves the name empty, so the message still
                // builds.
                if (cat != null) {
                    String name = cat.getDisplayName();
                    if (name != null) {
                        displayName = name;
                    }
                }

                String message = "A categoria " + displayName + " não é permitida para menores de 18 anos";
                FragmentActivity context = this.context;
                ha.k_2.f(context, "context");
                Log.d("A", String.valueOf(message));

                // Cancelling the toast held in ToastHolder first means the new message replaces
                // the previous one instead of queueing behind it.
                if (ToastHolder.toast != null) {
                    ToastHolder.toast.cancel();
                }

                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.show();
                }

                CategoryProductsFragment presenter = this.presenter;

                HomeViewModel homeViewModel = presenter.getCartViewModel();
                Category offersCategory = Category.Companion.createOffers();
                homeViewModel.onCategoryClicked(offersCategory);
            }

            dialog.dismiss();
        } else {
            FragmentActivity context = this.context;
            ha.k_2.f(context, "context");
            if (ToastHolder.toast != null) {
                ToastHolder.toast.cancel();
            }

            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(context, context.getString(2131951665), Toast.LENGTH_LONG);
            Log.d("A", context.getString(2131951665));

            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.show();
            }

            MixRepository.clearCache();
            dialog.dismiss();
            context.finish();
        }

        return S9.q_2.a;
    }
}
