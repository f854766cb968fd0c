/*
 * Button handler for a single password field. An empty entry shows type_password_message, and an
 * entry of exactly six characters is handed to the completion. Any other length shows
 * password_size_tip, through LoginCRMActivity.showMessage.
 */
package app.crm.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.R;
import com.caltanor.core.activities.crm.LoginCRMActivity;

public final class PasswordDialogClickListener implements DialogInterface.OnClickListener {

    public final EditText passwordEditText;

    public final LoginCRMActivity activity;

    public final Function1 completion;

    public PasswordDialogClickListener(EditText editText, LoginCRMActivity loginCRMActivity, CrmPasswordSubmitCallback crmPasswordSubmitCallback) {
        this.passwordEditText = editText;
        this.activity = loginCRMActivity;
        this.completion = crmPasswordSubmitCallback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int messageId;
        int initMarker = LoginCRMActivity.initMarker;
        EditText passwordEditText = this.passwordEditText;
        Intrinsics.checkNotNullParameter(passwordEditText, "$passwordEditText");
        LoginCRMActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 completion = this.completion;
        Intrinsics.checkNotNullParameter(completion, "$completion");
        // The text is taken as typed, so spaces count toward the length.
        String valueOf = passwordEditText.getText().toString();
        if (valueOf.length() == 0) {
            messageId = R.string.type_password_message;
        } else {
            // Only the length is checked, not the characters: "abc123" passes, while a 5- or
            // 7-character entry gets the size tip.
            if (valueOf.length() == 6) {
                completion.invoke(valueOf);
                return;
            }
            messageId = R.string.password_size_tip;
        }
        String string = this$0.getString(messageId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this$0.showMessage(string);
    }
}
