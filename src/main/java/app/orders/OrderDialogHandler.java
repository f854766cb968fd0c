/*
 * Routes two-argument results to different owners chosen by kind. Kind 0 takes order items into an
 * OrderViewModel. Kind 1 takes a customer list into a HomeViewModel. Kind 2 shows the first
 * validation error on a customer form. The remaining kind uses registration options to navigate
 * from the CRM login screen. Most kinds receive a payload plus an error string, where null means
 * success. The order and customer branches publish through LiveData obtained from Lazy holders on
 * their view models.
 */
package app.orders;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.checkout2.CustomerInfoSheet;

import com.afollestad.vvalidator.field.FieldError;

import app.home.HomeViewModel;

import app.tabs.LoadingDialogManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import views.binding.CustomerFormBinding;

import app.fuel.retry.GsonHolder;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OrderDialogHandler extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    public OrderDialogHandler(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                List<OrderItem> list = (List) p0;
                String str = (String) p1;
                OrderViewModel orderViewModel = (OrderViewModel) this.target;
                // An error string or a missing list both count as failure: the order's items are
                // cleared and an empty list is posted, so observers see an empty order rather than
                // stale items.
                if (str != null || list == null) {
                    Order order = orderViewModel.order;
                    if (order != null) {
                        List<OrderItem> orderItems = order.getOrderItems();
                        if (orderItems != null) {
                            orderItems.clear();
                        }
                    }
                    ((MutableLiveData) orderViewModel.orderDetails.getValue()).postValue(EmptyList.INSTANCE);
                } else {
                    Order order2 = orderViewModel.order;
                    if (order2 != null) {
                        List<OrderItem> orderItems2 = order2.getOrderItems();
                        if (orderItems2 != null) {
                            // Clearing before addAll replaces rather than appends; for example, 3
                            // old items and 2 fetched ones leave exactly 2.
                            orderItems2.clear();
                        }
                    }
                    Order order3 = orderViewModel.order;
                    if (order3 != null) {
                        List<OrderItem> orderItems3 = order3.getOrderItems();
                        if (orderItems3 != null) {
                            orderItems3.addAll(list);
                        }
                    }
                    ((MutableLiveData) orderViewModel.orderDetails.getValue()).postValue(list);
                }
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) p0;
                String str2 = (String) p1;
                // The error string is ignored in this branch; a null list becomes an empty list,
                // so observers never receive null, and setValue requires being called on the main
                // thread.
                MutableLiveData customerData = (MutableLiveData) ((HomeViewModel) this.target).customer.getValue();
                if (list2 == null) {
                    list2 = EmptyList.INSTANCE;
                }
                customerData.setValue(list2);
                return Unit.INSTANCE;
            case 2:
                EditText editText = (EditText) p0;
                List<FieldError> errors = (List) p1;
                Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(errors, "errors");
                // Only the first error's description is shown; an empty error list leaves whatever
                // error text the layout already shows.
                if (!errors.isEmpty()) {
                    CustomerFormBinding customerFormBinding = ((CustomerInfoSheet) this.target).binding;
                    if (customerFormBinding == null) {
                        // If the sheet's binding has not been set yet, this throws an exception
                        // naming "binding" instead of failing later with a plain null dereference.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String error = ((FieldError) CollectionsKt.first(errors)).getDescription();
                    customerFormBinding.inputLayout.setError(error);
                }
                return Unit.INSTANCE;
            default:
                ZoomboxRegisterFormOptions zoomboxRegisterFormOptions = (ZoomboxRegisterFormOptions) p0;
                // It navigates only when there is no error and options are present. Otherwise
                // the loading dialog is dismissed and the screen stays as it is.
                if (((String) p1) == null && zoomboxRegisterFormOptions != null) {
                    LoginCRMActivity loginCRMActivity = (LoginCRMActivity) this.target;
                    Dialog dialog = LoadingDialogManager.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogManager.dialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    }
                    Intent intent = new Intent(loginCRMActivity, (Class<?>) ZoomboxUserRegistrationActivity.class);
                    // The options travel as a JSON string built by the shared Gson under the
                    // OPTION_FORM extra, for the registration screen to read back.
                    intent.putExtra("OPTION_FORM", GsonHolder.gson.toJson(zoomboxRegisterFormOptions));
                    loginCRMActivity.startActivity(intent);
                } else {
                    // Unlike the success branch, the static dialog is read once and checked for
                    // showing before dismissal.
                    Dialog dialog3 = LoadingDialogManager.dialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        dialog3.dismiss();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
