/*
 * Watches the CEP field of the registration form. When the field loses focus holding nine
 * characters, it strips the hyphens and queries the public ViaCEP service for the address. The
 * reply goes through a ResultBranchHandler to an AddressLookupCallback on the same activity, and
 * the loading dialog is shown while the request runs.
 */
package app.crm.ui;

import android.view.View;

import app.crm2.ResultBranchHandler;
import app.fuel.retry.RequestHandlersKt;
import app.json.JsonUtils;
import app.tabs.LoadingDialogManager;
import views.binding.ZoomboxRegistrationBinding;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.activities.crm.AddressLookupCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PostalCodeFocusListener implements View.OnFocusChangeListener {
    public final ZoomboxUserRegistrationActivity activity;

    public PostalCodeFocusListener(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        this.activity = zoomboxUserRegistrationActivity;
    }

    // Looks up the address once a complete CEP (00000-000) loses focus.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultIndex = ZoomboxUserRegistrationActivity.DEFAULT_INDEX;
        ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = this.activity;
        ha.k_2.f(zoomboxUserRegistrationActivity, "this$0");
        // Gaining focus does nothing; the lookup runs only when focus leaves the field.
        if (!hasFocus) {
            ZoomboxRegistrationBinding binding = zoomboxUserRegistrationActivity.binding;
            // Each read of binding is checked; ha.k_2.m followed by throw null stops the listener
            // if the binding was never set.
            if (binding == null) {
                ha.k_2.m("binding");
                throw null;
            }
            // Empty text stops here, but the length test below is what decides, since only exactly
            // nine characters get through.
            if (String.valueOf(binding.postalCodeInput.getText()).length() > 0) {
                ZoomboxRegistrationBinding binding3 = zoomboxUserRegistrationActivity.binding;
                if (binding3 == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                if (String.valueOf(binding3.postalCodeInput.getText()).length() == 9) {
                    ZoomboxRegistrationBinding binding4 = zoomboxUserRegistrationActivity.binding;
                    if (binding4 == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    String postalCode = StringsKt.replace(String.valueOf(binding4.postalCodeInput.getText()), "-", "", false);
                    AddressLookupCallback addressLookupCallback = new AddressLookupCallback(zoomboxUserRegistrationActivity);
                    RequestHandlersKt.registerTransformedHandler(JsonUtils.jsonRequest("https://viacep.com.br/ws/" + postalCode + "/json/"), new ResultBranchHandler(0, addressLookupCallback));
                    // The loading dialog is shown right after the request is registered.
                    LoadingDialogManager.show(zoomboxUserRegistrationActivity);
                }
            }
        }
    }

}
