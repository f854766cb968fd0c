/*
 * Starts a delivery-fee lookup from the host dialog's postal code. While the code entry container
 * is hidden, it reuses the CEP already stored in the ClientAddresss singleton. While the container
 * is shown, it checks the typed text, stores it in that singleton and reads it back before calling
 * fetchDeliveryFee. Input that is too short instead produces a "CEP Inválido" toast, which
 * replaces any toast kept in ToastHolder.
 */
package app.checkout2;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.caltanor.core.singletons.ClientAddresss;

import app.fuel.retry.PhoneFormatter;
import app.toast.ToastHolder;
import views.binding.DeliveryMethodDialogBinding;

public final class CepLookupAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final DeliveryMethodDialog this$0;

    public CepLookupAction(DeliveryMethodDialog host) {
        super(0);
        this.this$0 = host;
    }

    @Override
    public final kotlin.Unit invoke() {
        DeliveryMethodDialogBinding binding = this.this$0.binding;
        if (binding == null) {
            ha.k_2.m("binding");
            throw null;
        }
        View cepEditTextContainer = binding.cepEditTextContainer;
        ha.k_2.e(cepEditTextContainer, "cepEditTextContainer");
        String cep = null;
        // A visibility of 0 is View.VISIBLE, so this branch runs only while the container is not
        // visible; a null stored CEP is passed on as null.
        if (!(cepEditTextContainer.getVisibility() == 0)) {
            String currentCep = ClientAddresss.Companion.getInstance().getCep();
            this.this$0.fetchDeliveryFee(null, currentCep != null ? PhoneFormatter.format(currentCep) : null);
            return S9.q_2.a;
        }
        // The neighborhood is cleared before the new code is read, so it ends up blank even when
        // the typed code turns out too short.
        ClientAddresss.Companion.getInstance().setNeighborhood("");
        DeliveryMethodDialogBinding binding2 = this.this$0.binding;
        if (binding2 == null) {
            ha.k_2.m("binding");
            throw null;
        }
        String cepText = binding2.cepEditText.getText().toString();
        // This is a minimum, not an exact length: a 10-character entry is also stored here,
        // although CepLengthCheck would reject it.
        if (cepText.length() >= 9) {
            ClientAddresss.Companion.getInstance().setCep(cepText);
            String cep2 = ClientAddresss.Companion.getInstance().getCep();
            DeliveryMethodDialog dialog = this.this$0;
            if (cep2 != null) {
                cep = PhoneFormatter.format(cep2);
            }
            dialog.fetchDeliveryFee(null, cep);
        } else {
            Context context = this.this$0.context;
            ha.k_2.f(context, "context");
            Log.d("A", "CEP Inválido");

            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = null;

            Toast toast = Toast.makeText(context, "CEP Inválido", Toast.LENGTH_SHORT);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return S9.q_2.a;
    }
}
