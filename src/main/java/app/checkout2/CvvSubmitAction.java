/*
 * Click action for the CVV button of the card-details dialog. A non-blank CVV is stored on the
 * shared CurrentOrder, the dialog's selected group and type go to its onPaymentSelected callback,
 * and the dialog closes. A null or blank CVV instead logs the prompt and shows it as a long toast,
 * leaving the dialog open.
 */
package app.checkout2;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;

import app.toast.ToastHolder;
import views.binding.ItemBinding;
import bindings.CardDetailsDialogBinding;

public final class CvvSubmitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CardDetailsDialog dialog;

    public CvvSubmitAction(CardDetailsDialog cardDetailsDialog) {
        super(0);
        this.dialog = cardDetailsDialog;
    }

    @Override
    public final Object invoke() {
        CardDetailsDialog cardDetailsDialog = this.dialog;
        CardDetailsDialogBinding itemBinding = cardDetailsDialog.binding;
        if (itemBinding != null) {
            Editable text = ((EditText) itemBinding.checkText).getText();
            // Blank includes whitespace-only input, so "   " takes the toast path just like an
            // empty field.
            if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
                CurrentOrder companion = CurrentOrder.Companion.getInstance();
                CardDetailsDialogBinding itemBinding2 = cardDetailsDialog.binding;
                if (itemBinding2 != null) {
                    // The text is stored as typed, with no trimming or digit filtering.
                    companion.setPagarMeCardCvv(((EditText) itemBinding2.checkText).getText().toString());
                    PaymentTypeGroup paymentTypeGroup = cardDetailsDialog.selectedGroup;
                    // Group, type and callback must each be set for the callback to run, and the
                    // dialog is dismissed even if one is missing.
                    if (paymentTypeGroup != null) {
                        PaymentType paymentType = cardDetailsDialog.selectedType;
                        if (paymentType != null) {
                            kotlin.jvm.functions.Function2 function2 = cardDetailsDialog.onPaymentSelected;
                            if (function2 != null) {
                                function2.invoke(paymentTypeGroup, paymentType);
                            }
                        }
                    }
                    cardDetailsDialog.dismiss();
                } else {
                    ha.k_2.m("binding");
                    throw null;
                }
            } else {
                Context context = CoreApplication.Companion.getContext();
                Log.d("A", "Para continuar sua comprar, preencha o cvv.");
                // ToastHolder keeps at most one toast: the previous one is cancelled and cleared
                // before the new one is stored, so repeated taps replace the message instead of
                // queuing.
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                // Duration 1 is Toast.LENGTH_LONG.
                android.widget.Toast makeText = android.widget.Toast.makeText(context, "Para continuar sua comprar, preencha o cvv.", 1);
                ToastHolder.toast = makeText;
                if (makeText != null) {
                    makeText.show();
                }
            }
            return S9.q_2.a;
        }
        // Reached when the binding is null on entry; the throw below ends the call.
        ha.k_2.m("binding");
        throw null;
    }
}
