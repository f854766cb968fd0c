/*
 * One Function1 class serves three unrelated callbacks, picked by the kind given to the
 * constructor. Kind 0 marks a payment-type sheet's CPF as ready when the received string is
 * non-empty and refreshes the sheet. Kind 1 reports the result of saving a list on the cart screen
 * as a long toast. Any other kind stores the target string in preferences as a one-element list.
 * Each branch casts target and arg to its own types, so the caller's pairing of kind and target
 * must match.
 */
package app.checkout2;

import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.CartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import prefs.Editor;
import prefs.Keys;
import prefs.Properties;
import app.toast.ToastHolder;

public final class CartResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object arg) {
        boolean condition = true;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                String it = (String) arg;
                // An empty string gives false and anything with at least one character gives true;
                // e.g. "1" sets cpfReady, and updateContent redraws the sheet with it.
                boolean ready = it.length() <= 0 ? false : condition;
                PaymentTypeBottomSheet sheet = (PaymentTypeBottomSheet) target;
                sheet.cpfReady = ready;
                sheet.updateContent();
                return Unit.INSTANCE;
            case 1:
                String errorMessage = (String) arg;
                CartActivity activity = (CartActivity) target;
                // A null message means the save succeeded, and the success text comes from a
                // string resource.
                if (errorMessage == null) {
                    // ToastHolder keeps a single shared toast: the previous one is cancelled and
                    // cleared before the new one replaces it, so repeated results don't pile up on
                    // screen.
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    // Duration 1 is Toast.LENGTH_LONG; the same resource text is also written to
                    // the debug log.
                    ToastHolder.toast = Toast.makeText(activity, activity.getString(2131952289), 1);
                    Log.d("A", activity.getString(2131952289));
                    Toast currentToast = ToastHolder.toast;
                    if (currentToast != null) {
                        currentToast.show();
                    }
                } else {
                    // e.g. an error "timeout" yields "Ocorreram erros ao salvar sua lista
                    // (timeout)", which is logged and then shown.
                    String errorMsg = "Ocorreram erros ao salvar sua lista (" + errorMessage + ')';
                    Log.d("A", String.valueOf(errorMsg));
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(activity, errorMsg, 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return Unit.INSTANCE;
            default:
                Editor editor = (Editor) arg;
                // Reading the field makes sure the delegate holder class is initialized.
                KProperty<Object>[] delegatedProperties = Properties.delegatedProperties;
                String value = (String) target;
                // Replaces the stored value under listKey with a list holding only this string.
                editor.set(Keys.listKey, kotlin.collections.CollectionsKt.listOf(value));
                return Unit.INSTANCE;
        }
    }

    /**
     * kind selects the branch in invoke; the arity is fixed at 1 because invoke takes one
     * argument.
     */
    public CartResultHandler(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }
}
