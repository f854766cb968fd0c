/*
 * Handles the result of an address lookup. It first closes the shared loading dialog, then writes
 * street, neighborhood, city and state from the JSON response into the payment sheet's fields. The
 * response is the single argument and may be null, in which case each of the four fields is given
 * null text.
 */
package app.checkout2;

import android.app.Dialog;

import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import app.json.JsonUtils;
import app.tabs.LoadingDialogManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AddressLookupCallback extends Lambda implements Function1 {
    public final PaymentFormSheet sheet;

    public AddressLookupCallback(PaymentFormSheet paymentFormSheet) {
        super(1);
        this.sheet = paymentFormSheet;
    }


    @Override
    public final Object invoke(Object obj) {
        JSONObject response = (JSONObject) obj;

        // Dismiss loading dialog
        Dialog dialog = LoadingDialogManager.dialog;
        // The static dialog is null-checked on both reads, so a dialog that is absent or already
        // hidden is skipped rather than dismissed.
        if (dialog != null && dialog.isShowing()) {
            Dialog loadingDialog = LoadingDialogManager.dialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        // Update address fields with response data
        PaymentFormSheet paymentFormSheet = this.sheet;

        TextInputEditText streetEditText = paymentFormSheet.getBinding().streetEditText;
        // Each field takes whatever JsonUtils.getString returns for its key; number, complement
        // and reference are left as they are.
        String logradouro = (response != null) ? JsonUtils.getString("logradouro", response) : null;
        streetEditText.setText(logradouro);

        TextInputEditText neighborhoodEditText = paymentFormSheet.getBinding().neighborhoodEditText;
        String bairro = (response != null) ? JsonUtils.getString("bairro", response) : null;
        neighborhoodEditText.setText(bairro);

        TextInputEditText cityEditText = paymentFormSheet.getBinding().cityEditText;
        String localidade = (response != null) ? JsonUtils.getString("localidade", response) : null;
        cityEditText.setText(localidade);

        TextInputEditText stateEditText = paymentFormSheet.getBinding().stateEditText;
        String uf = (response != null) ? JsonUtils.getString("uf", response) : null;
        stateEditText.setText(uf);

        return Unit.INSTANCE;
    }
}
