/*
 * When the postal-code field loses focus holding exactly nine characters, removes the hyphen and
 * requests the address from an external lookup web service. The reply goes through
 * ResultBranchHandler to the activity's AddressLookupCallback, and a loading dialog is shown while
 * the request runs. An empty value or any other length sends nothing.
 */
package app.listeners;

import android.view.View;

import views.binding.EditProfileBinding;
import com.caltanor.core.activities.EditProfileActivity;
import app.crm2.ResultBranchHandler;
import dispatch.ResponseHandlers;
import kotlin.jvm.internal.Intrinsics;
import requests.Requests;
import app.tabs.LoadingDialogManager;
import text.StringUtils;

public final class EditProfileZipFocusListener implements View.OnFocusChangeListener {
    public final EditProfileActivity activity;

    public EditProfileZipFocusListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        EditProfileActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!hasFocus) {
            EditProfileBinding editText = this$0.binding;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Gaining focus, an empty field or any length other than 9 skips the lookup.
            if (editText.zipEditText.getText().toString().length() > 0) {
                EditProfileBinding editText2 = this$0.binding;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (editText2.zipEditText.getText().toString().length() == 9) {
                    EditProfileBinding editText3 = this$0.binding;
                    if (editText3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Example: 12345-678 becomes 12345678, which is put into the request path.
                    String address = StringUtils.replace(editText3.zipEditText.getText().toString(), "-", "");
                    EditProfileActivity.AddressLookupCallback addressLookupCallback = new EditProfileActivity.AddressLookupCallback(this$0);
                    ResponseHandlers.registerTransformedHandler(Requests.createRequest("https://viacep.com.br/ws/" + address + "/json/"), new ResultBranchHandler(0, addressLookupCallback));
                    // The loading dialog is shown after the request has been handed to the
                    // response handler.
                    LoadingDialogManager.show(this$0);
                }
            }
        }
    }
}
