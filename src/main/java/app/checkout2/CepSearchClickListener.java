package app.checkout2;

import android.app.Dialog;
import android.view.View;

import org.json.JSONObject;

import app.crm2.ResultBranchHandler;
import app.fuel.retry.RequestHandlersKt;
import app.json.JsonUtils;
import app.strings.StringUtils;
import app.tabs.LoadingDialogManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import views.binding.AddressFormBinding;

/**
 * "Buscar CEP" of the address sheet: with a complete CEP, looks up the address on ViaCEP and shows
 * the loading dialog; the answer fills street, neighborhood, city and state, as the CEP fields of
 * CheckoutFormFragment and PaymentFormSheet do.
 */
public final class CepSearchClickListener implements View.OnClickListener {
    public final AddressBottomSheet sheet;

    public CepSearchClickListener(AddressBottomSheet addressBottomSheet) {
        this.sheet = addressBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        String typed = String.valueOf(sheet.binding.cepEditText.getText());
        // Only the 9 characters of the [00000]-[000] mask send a request.
        if (typed.length() == 9) {
            String cep = StringUtils.replace(typed, "-", "");
            RequestHandlersKt.registerTransformedHandler(JsonUtils.createRequest("https://viacep.com.br/ws/" + cep + "/json/"), new ResultBranchHandler(0, new AddressAnswer()));
            LoadingDialogManager.show(sheet.requireContext());
        }
    }

    /** Closes the loading dialog, then writes logradouro, bairro, localidade and uf into the sheet. */
    final class AddressAnswer extends Lambda implements Function1 {
        AddressAnswer() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            JSONObject response = (JSONObject) obj;
            Dialog loadingDialog = LoadingDialogManager.dialog;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            AddressFormBinding binding = sheet.binding;
            binding.streetEditText.setText(response != null ? JsonUtils.getString("logradouro", response) : null);
            binding.neighborhoodEditText.setText(response != null ? JsonUtils.getString("bairro", response) : null);
            binding.cityEditText.setText(response != null ? JsonUtils.getString("localidade", response) : null);
            binding.stateEditText.setText(response != null ? JsonUtils.getString("uf", response) : null);
            return Unit.INSTANCE;
        }
    }
}
