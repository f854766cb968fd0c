package app.ui.handlers;

import toasts.ToastHolder;

import app.checkout2.AddressBottomSheet;
import registration.BirthDateFieldRules;
import registration.CpfFieldRules;
import registration.EmailFieldRules;
import registration.FullNameFieldRules;
import registration.PasswordFieldRules;
import registration.PhoneFieldRules;
import app.impulse.DialogClickListener;
import app.products.callbacks.ProductsSearchHandler;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.ListIterator;

import callbacks.ActivityCallbackLambda;
import feedback.ToastHelper;
import app.tabs.LoadingDialogManager;
import views.binding.AddressFormBinding;
import databinding.ProductsSearchBinding;
import views.binding.ZoomboxRegistrationBinding;

public final class ActivityActionLambda extends ha.l_2 implements ga.l_2 {
    public final int caseIndex;
    public final Object target;

    public ActivityActionLambda(Object target, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean hasText = true;
        Object found = null;
        Object target = this.target;
        switch (this.caseIndex) {
            case 0: {
                String message = (String) arg;
                if (message != null) {
                    Context applicationContext = ((OrderFinalizationActivity) target).getApplicationContext();
                    ha.k_2.e(applicationContext, "getApplicationContext(...)");
                    Log.d("A", message);
                    Toast previousToast = ToastHolder.currentToast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.currentToast = null;
                    Toast toast = Toast.makeText(applicationContext, message, 0);
                    ToastHolder.currentToast = toast;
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
                Cart.updateProduct(Cart.Companion.getInstance(), product);
                ProductsSearchBinding binding = activity.binding;
                if (binding == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                RecyclerView.e_2 adapter = binding.productsRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.e();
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
                return qa.j_2.q(String.valueOf(binding.stateEditText.getText()), " ", "").length() <= 0 ? false : hasText;
            }
            case 3: {
                String errorMessage = (String) arg;
                Dialog dialog = LoadingDialogManager.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog loadingDialog = LoadingDialogManager.dialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                ProductListDetailActivity activity = (ProductListDetailActivity) target;
                String title = activity.getString(2131951683);
                String message = activity.getString(2131951684);
                ActivityCallbackLambda dialogAction = new ActivityCallbackLambda(activity, 3);
                if (!activity.isFinishing()) {
                    s5.b_2 builder = new s5.b_2(activity);
                    AlertController.b_2 alertParams = builder.a;
                    alertParams.d = title;
                    alertParams.f = message;
                    builder.g(2131952202, new DialogClickListener(dialogAction, 0));
                    builder.a().show();
                    try {
                        ToastHelper.showMessage(activity, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return S9.q_2.a;
            }
            case 4: {
                ha.k_2.f((androidx.activity.c_2) arg, "backEvent");
                // Walks the registered callbacks from the newest one, stopping at the first flagged one
                T9.k_2<androidx.activity.o_2> callbacks = ((androidx.activity.q_2) target).c;
                ListIterator<androidx.activity.o_2> iterator = callbacks.listIterator(callbacks.size());
                while (iterator.hasPrevious()) {
                    Object candidate;
                    Object previous = candidate = iterator.previous();
                    if (((androidx.activity.o_2) candidate).a) {
                        found = previous;
                        break;
                    }
                }
                androidx.activity.o_2 callback = (androidx.activity.o_2) found;
                return S9.q_2.a;
            }
            case 5: {
                G2.c_2 form = (G2.c_2) arg;
                ha.k_2.f(form, "$this$form");
                ZoomboxUserRegistrationActivity activity = (ZoomboxUserRegistrationActivity) target;
                ZoomboxRegistrationBinding binding = activity.binding;
                if (binding == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                TextInputEditText documentCpfEditText = binding.documentCpfEditText;
                ha.k_2.e(documentCpfEditText, "documentCpfEditText");
                form.a(documentCpfEditText, "CPF", false, CpfFieldRules.INSTANCE);
                G2.c_2.b(form, 2131362714, "Celular", PhoneFieldRules.INSTANCE);
                ZoomboxRegistrationBinding binding2 = activity.binding;
                if (binding2 == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                TextInputEditText emailEditText = binding2.emailEditText;
                ha.k_2.e(emailEditText, "emailEditText");
                form.a(emailEditText, "Email", false, EmailFieldRules.INSTANCE);
                ZoomboxRegistrationBinding binding3 = activity.binding;
                if (binding3 == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                TextInputEditText passwordEditText = binding3.passwordEditText;
                ha.k_2.e(passwordEditText, "passwordEditText");
                form.a(passwordEditText, "Senha", false, PasswordFieldRules.INSTANCE);
                ZoomboxRegistrationBinding binding4 = activity.binding;
                if (binding4 == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                TextInputEditText fullNameEditText = binding4.fullNameEditText;
                ha.k_2.e(fullNameEditText, "fullNameEditText");
                form.a(fullNameEditText, "Nome completo", false, FullNameFieldRules.INSTANCE);
                ZoomboxRegistrationBinding binding5 = activity.binding;
                if (binding5 == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                TextInputEditText birthDateEditText = binding5.birthDateEditText;
                ha.k_2.e(birthDateEditText, "birthDateEditText");
                form.a(birthDateEditText, "Data de nascimento", false, BirthDateFieldRules.INSTANCE);
                form.c(2131362821, new ProductsSearchHandler(activity, 4));
                return S9.q_2.a;
            }
            default: {
                // Keeps the matching node and tells the traversal whether to skip its subtree
                i0.q_2 node = (i0.q_2) arg;
                n0.g0_2 traversal = n0.g0_2.ContinueTraversal;
                if (node.G) {
                    ((ha.w_2) target).a = node;
                    if (node.F) {
                        traversal = n0.g0_2.SkipSubtreeAndContinueTraversal;
                    }
                }
                return traversal;
            }
        }
    }
}
