/*
 * Handles the result of a delivery fee query, which arrives as a list of methods and an error
 * string. It first closes the shared loading dialog if it is showing. It then either shows an
 * error toast or passes the methods, with a person type, to the bottom sheet's
 * showDeliveryMethods.
 */
package app.checkout2;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.tabs.LoadingDialogManager;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;
import app.toast.ToastHolder;
import com.caltanor.core.enums.PersonType;

import java.util.List;

public final class DeliveryFeeResultLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final DeliveryMethodBottomSheet this$0;

    public DeliveryFeeResultLambda(DeliveryMethodBottomSheet deliveryMethodBottomSheet) {
        super(2);
        this.this$0 = deliveryMethodBottomSheet;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        List methods = (List) p0;
        String errors = (String) p1;
        Dialog dialog = LoadingDialogManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = LoadingDialogManager.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // Any error text, a null list or an empty list counts as failure, even when the other
        // argument looks fine.
        if (errors != null || methods == null || methods.isEmpty()) {
            Context context = this.this$0.requireContext();
            Log.d("A", "Ocorreram erros ao consultar o valor da entrega.");
            // replaces any toast still on screen
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(context, "Ocorreram erros ao consultar o valor da entrega.", Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        } else if (CurrentOrder.Companion.getInstance().getPermitAnyPersonType()) {
            this.this$0.showDeliveryMethods(methods, PersonType.ALL_TYPES);
        } else {
            // When the order allows any person type, every method is offered. Otherwise wholesale
            // mode selects juridical methods and retail mode selects physical ones.
            this.this$0.showDeliveryMethods(methods, Cart.Companion.getInstance().isWholeSaleMode() ? PersonType.JURIDICAL : PersonType.PHYSICAL);
        }
        return S9.q_2.a;
    }
}
