/*
 * Handles a looked-up address given as a JSON object for CheckoutFormFragment: it closes the
 * shared loading dialog if it is showing, then writes street, neighborhood, city and state from
 * the answer into the fragment's form fields.
 */
package app.checkout2;

import android.app.Dialog;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import app.json.JsonUtils;
import kotlin.Unit;
import app.tabs.LoadingDialogManager;
import kotlin.jvm.internal.Lambda;

public final class AddressLookupCallback2 extends Lambda implements Function1 {
    public final CheckoutFormFragment fragment;

    public AddressLookupCallback2(CheckoutFormFragment checkoutFormFragment) {
        super(1);
        this.fragment = checkoutFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        // The dialog is dismissed before the fields are filled, so the loading state ends even
        // when the answer is null.
        Dialog loadingDialog = LoadingDialogManager.dialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            Dialog shownDialog = LoadingDialogManager.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        // A null answer passes null to all four fields.
        fragment.getBinding().streetEditText.setText(jSONObject != null ? JsonUtils.getString("logradouro", jSONObject) : null);
        fragment.getBinding().neighborhoodEditText.setText(jSONObject != null ? JsonUtils.getString("bairro", jSONObject) : null);
        fragment.getBinding().cityEditText.setText(jSONObject != null ? JsonUtils.getString("localidade", jSONObject) : null);
        fragment.getBinding().stateEditText.setText(jSONObject != null ? JsonUtils.getString("uf", jSONObject) : null);
        return Unit.INSTANCE;
    }
}
