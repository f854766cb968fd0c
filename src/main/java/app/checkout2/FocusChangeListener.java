/*
 * Focus listener shared by two screens, with mode choosing the behaviour and owner holding the
 * screen. Mode 0 starts an address lookup from the payment form's zip code when that field loses
 * focus. Any other mode treats owner as the CRM login activity and reacts when a field gains
 * focus.
 */
package app.checkout2;

import android.view.View;

import app.crm2.ResultBranchHandler;
import app.fuel.retry.RequestHandlersKt;
import app.tabs.LoadingDialogManager;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import views.binding.LoginCrmBinding;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    /**
     * 0 selects the zip code lookup; any other value selects the login behaviour.
     */
    public final int mode;

    public FocusChangeListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

@Override
       public final void onFocusChange(View view, boolean z) {
    switch (mode) {
        case 0:
            PaymentFormSheet checkoutFragment = (PaymentFormSheet) owner;
            ha.k_2.f(checkoutFragment, "this$0");
            // looks up the address once a full zip code has been typed
            if (!z && String.valueOf(checkoutFragment.getBinding().zipCodeInput.getText()).length() > 0 && String.valueOf(checkoutFragment.getBinding().zipCodeInput.getText()).length() == 9) {
             // A 9-character zip such as "12345-678" becomes "12345678" before it is put into the
             // lookup URL.
             String f1 = kotlin.text.StringsKt.replace(String.valueOf(checkoutFragment.getBinding().zipCodeInput.getText()), "-", "", false);
                   AddressLookupCallback cb = new AddressLookupCallback(checkoutFragment);
                 RequestHandlersKt.enqueue(com.github.kittinunf.fuel.FuelKt.httpGet("https://viacep.com.br/ws/" + f1 + "/json/", null), new ResultBranchHandler(0, cb));
               LoadingDialogManager.show(checkoutFragment.requireContext());
            }
            break;
        default:
            int i2 = LoginCRMActivity.$r8$clinit;
            LoginCRMActivity loginCRMActivity = (LoginCRMActivity) owner;
            ha.k_2.f(loginCRMActivity, "this$0");
            // Only gaining focus triggers anything; losing focus does nothing in this mode.
            if (z) {
                loginCRMActivity.onFieldFocused();
                LoginCrmBinding binding = loginCRMActivity.binding;
                if (binding == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                binding.secondaryInput.clearFocus();
            }
            break;
    }
}

    public final Object owner;

}
