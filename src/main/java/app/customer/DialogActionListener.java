/*
 * Handles clicks for several screens through one class. actionId picks which owner type the target
 * is cast to and which action runs. Case 0 closes the customer edit dialog, and case 1 opens the
 * delivery method dialog from the products screen. Case 2 shows a loading dialog and calls the
 * customer-arrived API, and case 3 checks a full name before handing it on. Every other id closes
 * the delivery method bottom sheet. A target whose type does not match its id fails the cast with
 * ClassCastException.
 */
package app.customer;

import api.ApiService;
import app.checkout2.ActionDialog;
import app.checkout2.ConfirmDialog;
import app.checkout2.DeliveryMethodBottomSheet;
import app.checkout2.DeliveryMethodDialog;
import app.crm2.UiActionLambda;
import app.orders.OrderActionHandler;
import services.AppServices;
import app.tabs.LoadingDialogManager;
import views.binding.CustomerDialogBinding;

import android.view.View;

import com.caltanor.core.products.activities.ProductsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DialogActionListener implements View.OnClickListener {

    /**
     * Typed by a supertype that activities, dialogs and fragments all implement, so one field can
     * hold any of the owners used below.
     */
    public final View.OnCreateContextMenuListener target;
    /**
     * Ids 0 to 3 have their own cases; any other value is treated as the bottom-sheet case.
     */
    public final int actionId;

    public DialogActionListener(View.OnCreateContextMenuListener target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    // Dispatches the click to the owner chosen by actionId.
    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (this.actionId) {
            case 0:
                CustomerEditDialog editDialog = (CustomerEditDialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(editDialog, "this$0");
                editDialog.dismiss();
                return;
            case 1:
                ProductsActivity productsActivity = (ProductsActivity) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(productsActivity, "this$0");
                // Skips opening a dialog on an activity that is already going away.
                if (productsActivity.isFinishing()) {
                    return;
                }
                new DeliveryMethodDialog(productsActivity, new OrderActionHandler(productsActivity, 1)).show();
                return;
            case 2:
                ConfirmDialog confirmDialog = (ConfirmDialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // The loading dialog is shown before the request starts. The dialog's requestCode
                // and a callback bound to the dialog are then passed to notifyCustomerArrived.
                LoadingDialogManager.show(confirmDialog.context);

                ApiService apiService = AppServices.Companion.getApi();
                UiActionLambda callback = new UiActionLambda(confirmDialog, 1);
                apiService.notifyCustomerArrived(confirmDialog.requestCode, callback);
                return;
            case 3:
                ActionDialog actionDialog = (ActionDialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(actionDialog, "this$0");

                CustomerDialogBinding customerDialogBinding = actionDialog.binding;
                if (customerDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj = customerDialogBinding.nameField.getText().toString().trim();
                // The trimmed name is split on single spaces. "Ana Lima" gives 2 parts and is
                // accepted, "Ana" gives 1 part, and "" gives one empty part.
                int length = StringsKt.split(obj, new String[]{" "}, false, 0).size();
                if (length >= 2) {
                    // onSelected may be unset; the dialog is dismissed either way once the name
                    // has two or more parts.
                    Function1<String, Unit> function1 = actionDialog.onSelected;
                    if (function1 != null) {
                        function1.invoke(obj);
                    }
                    actionDialog.dismiss();
                    return;
                }

                // A single non-empty word asks for a surname; only an empty field gets the
                // name-and-surname message.
                if (!(obj.length() == 0)) {
                    CustomerDialogBinding customerDialogBinding2 = actionDialog.binding;
                    if (customerDialogBinding2 != null) {
                        customerDialogBinding2.nameField.setError("Insira seu sobrenome");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                CustomerDialogBinding customerDialogBinding3 = actionDialog.binding;
                if (customerDialogBinding3 != null) {
                    customerDialogBinding3.nameField.setError("Insira name e sobrenome");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Any actionId outside 0 to 3 lands here, so the target must then be a
                // DeliveryMethodBottomSheet.
                com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheet =
                        (DeliveryMethodBottomSheet) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                bottomSheet.dismiss();
                return;
        }
    }
}
