/*
 * Dispatches one-argument callbacks for several unrelated screens: caseIndex picks a branch, and
 * that branch casts the stored target to its screen type and the argument to the type it expects.
 * Case 0 shows a message as a short toast. Case 1 pushes a product into the cart and refreshes the
 * search screen. Case 2 reports whether the address state field has any non-space text. Case 3
 * closes the shared loading dialog and shows an alert. Case 5 wires the registration form's fields
 * and submit button. The caseIndex and target must be paired by the caller, since a wrong pairing
 * fails at the cast with ClassCastException.
 */
package app.ui.handlers;

import app.toast.ToastHolder;

import app.checkout2.AddressBottomSheet;
import app.impulse.DialogClickListener;
import app.products.callbacks.ProductsSearchHandler;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.afollestad.vvalidator.form.Form;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;


import feedback.ToastHelper;
import app.tabs.LoadingDialogManager;
import views.binding.AddressFormBinding;
import views.binding.ProductsSearchBinding;
import views.binding.ZoomboxRegistrationBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * One class serves many call sites; the switch on caseIndex stands in for a separate class per
 * callback.
 */
public final class ActivityActionLambda extends Lambda implements Function1 {
    /**
     * Selects the switch branch; 0, 1, 2, 3 and 5 have behaviour, and any other value falls
     * through to the final return.
     */
    public final int caseIndex;
    /**
     * Screen the chosen branch acts on; its runtime type must match the cast in that branch.
     */
    public final Object target;

    /**
     * super(1) gives the lambda an arity of one, matching Function1.
     */
    public ActivityActionLambda(Object target, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Serves only as the true result of case 2.
        boolean hasText = true;
        Object found = null;
        Object target = this.target;
        switch (this.caseIndex) {
            case 0: {
                String message = (String) arg;
                if (message != null) {
                    // The application context is used for the toast, so the toast does not hold a
                    // reference to the activity.
                    Context applicationContext = ((OrderFinalizationActivity) target).getApplicationContext();
                    ha.k_2.e(applicationContext, "getApplicationContext(...)");
                    Log.d("A", message);
                    // ToastHolder.toast is a single shared slot. Cancelling the old toast before
                    // making a new one stops messages from queueing behind each other.
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(applicationContext, message, 0);
                    // The new toast is stored so that the next caller of this pattern can cancel
                    // it.
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return S9.q_2.a;
            }
            case 1: {
                Product product = (Product) arg;
                ha.k_2.f(product, "it");
                int noFlags = ProductsSearchActivity.NO_FLAGS;
                ProductsSearchActivity activity = (ProductsSearchActivity) target;
                activity.getClass();
                // The cart changes first, so the list refresh and updateCartUi both run after the
                // update.
                Cart.updateProduct(Cart.Companion.getInstance(), product);
                ProductsSearchBinding binding = activity.binding;
                // A missing binding ends in throw null, which raises NullPointerException if the
                // preceding call returns normally.
                if (binding == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = binding.productsRecyclerView.getAdapter();
                if (adapter != null) {
                    // notifyDataSetChanged rebinds every row, because the code does not know which
                    // row holds the product.
                    adapter.notifyDataSetChanged();
                }
                activity.updateCartUi();
                return S9.q_2.a;
            }
            case 2: {
                ha.k_2.f((EditText) arg, "it");
                AddressFormBinding binding = ((AddressBottomSheet) target).binding;
                if (binding == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                // The field's text has its spaces removed before the length is checked. For
                // example, "   " becomes "" and gives false, while " SP " becomes "SP" and gives
                // true. The result comes from stateEditText itself, not from the EditText passed
                // in.
                return StringsKt.replace(String.valueOf(binding.stateEditText.getText()), " ", "", false).length() <= 0 ? false : hasText;
            }
            case 3: {
                String errorMessage = (String) arg;
                Dialog dialog = LoadingDialogManager.dialog;
                // The shared loading dialog is dismissed only when it exists and is showing.
                if (dialog != null && dialog.isShowing()) {
                    Dialog loadingDialog = LoadingDialogManager.dialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                ProductListDetailActivity activity = (ProductListDetailActivity) target;
                String title = activity.getString(2131951683);
                String message = activity.getString(2131951684);
                // Wrapped in a DialogClickListener below, so this callback runs when the alert's
                // neutral button is pressed.
                ActivityCallbackLambda dialogAction = new ActivityCallbackLambda(activity, 3);
                // Nothing is shown on a finishing activity, so no alert is attached to a window
                // that is going away.
                if (!activity.isFinishing()) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    var alertParams = builder;
                    alertParams.setTitle(title);
                    alertParams.setMessage(message);
                    builder.setNeutralButton(2131952202, new DialogClickListener(dialogAction, 0));
                    builder.create().show();
                    // A failure from ToastHelper.show is printed and swallowed, so the alert above
                    // stays up.
                    try {
                        ToastHelper.show(activity, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Form form = (Form) arg;
                ha.k_2.f(form, "$this$form");
                ZoomboxUserRegistrationActivity activity = (ZoomboxUserRegistrationActivity) target;
                ZoomboxRegistrationBinding binding = activity.binding;
                if (binding == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                TextInputEditText documentCpfEditText = binding.documentCpfEditText;
                ha.k_2.e(documentCpfEditText, "documentCpfEditText");
                // Each field is registered with its form label and a shared rule object; the
                // boolean false is passed for every field.
                form.input(documentCpfEditText, "CPF", false, CpfFieldRules.INSTANCE);
                // The phone field is registered by view id rather than through the binding.
                form.input(2131362714, "Celular", false, PhoneFieldRules.INSTANCE);
                ZoomboxRegistrationBinding binding2 = activity.binding;
                if (binding2 == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                TextInputEditText emailEditText = binding2.emailEditText;
                ha.k_2.e(emailEditText, "emailEditText");
                form.input(emailEditText, "Email", false, EmailFieldRules.INSTANCE);
                ZoomboxRegistrationBinding binding3 = activity.binding;
                if (binding3 == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                TextInputEditText passwordEditText = binding3.passwordEditText;
                ha.k_2.e(passwordEditText, "passwordEditText");
                form.input(passwordEditText, "Senha", false, PasswordFieldRules.INSTANCE);
                ZoomboxRegistrationBinding binding4 = activity.binding;
                if (binding4 == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                TextInputEditText fullNameEditText = binding4.fullNameEditText;
                ha.k_2.e(fullNameEditText, "fullNameEditText");
                form.input(fullNameEditText, "Nome completo", false, FullNameFieldRules.INSTANCE);
                ZoomboxRegistrationBinding binding5 = activity.binding;
                if (binding5 == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                TextInputEditText birthDateEditText = binding5.birthDateEditText;
                Intrinsics.checkNotNullExpressionValue(birthDateEditText, "birthDateEditText");
                form.input(birthDateEditText, "Data de nascimento", false, BirthDateFieldRules.INSTANCE);
                // submitWith comes after all the input calls, so the submit button at this view id
                // is bound to a form that already holds all six fields;
                // ProductsSearchHandler(activity, 4) is the submit callback.
                form.submitWith(2131362821, new ProductsSearchHandler(activity, 4));
                return Unit.INSTANCE;
            }
        }
        // Reached only by caseIndex values that have no branch above.
        return Unit.INSTANCE;
    }
}
