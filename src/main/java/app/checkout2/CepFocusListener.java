/*
 * Focus listener for the CEP field that starts an address lookup when the user leaves the field
 * with a complete masked value. It strips the hyphen and requests that code's JSON from a public
 * lookup web service. The response goes to AddressLookupCallback2 through a ResultBranchHandler,
 * and a loading dialog is shown.
 */
package app.checkout2;

import android.view.View;

import app.json.JsonUtils;
import app.crm2.ResultBranchHandler;
import app.strings.StringUtils;
import app.fuel.retry.RequestHandlersKt;
import app.tabs.LoadingDialogManager;
import kotlin.jvm.internal.Intrinsics;

public final class CepFocusListener implements View.OnFocusChangeListener {
    public final CheckoutFormFragment fragment;

    public CepFocusListener(CheckoutFormFragment checkoutFormFragment) {
        this.fragment = checkoutFormFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        CheckoutFormFragment checkoutFormFragment = this.fragment;
        Intrinsics.checkNotNullParameter(checkoutFormFragment, "this$0");
        // Runs only on focus loss, and only when the text is exactly 9 characters, the length of
        // the full 00000-000 mask. Partially typed codes never trigger a request.
        if (!z && String.valueOf(checkoutFormFragment.getBinding().cepEditText.getText()).length() > 0 && String.valueOf(checkoutFormFragment.getBinding().cepEditText.getText()).length() == 9) {
            // Removing the hyphen turns, for example, 12345-678 into 12345678, which becomes a
            // path segment of the request.
            String cep = StringUtils.replace(String.valueOf(checkoutFormFragment.getBinding().cepEditText.getText()), "-", "");
            AddressLookupCallback2 addressLookupCallback = new AddressLookupCallback2(checkoutFormFragment);
            RequestHandlersKt.registerTransformedHandler(JsonUtils.createRequest("https://viacep.com.br/ws/" + cep + "/json/"), new ResultBranchHandler(0, addressLookupCallback));
            // The loading dialog is shown right after the request and its handler are registered.
            LoadingDialogManager.show(checkoutFormFragment.requireContext());
        }
    }
}
