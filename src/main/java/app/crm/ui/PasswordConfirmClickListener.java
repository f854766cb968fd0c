/*
 * Button handler for a password dialog with a confirmation field. It reads both fields and passes
 * the password to the completion only when both are non-empty and equal. Otherwise it shows one of
 * two string resources through LoginCRMActivity.showMessage.
 */
package app.crm.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import app.crm2.UiActionLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.R;
import com.caltanor.core.activities.crm.LoginCRMActivity;

public final class PasswordConfirmClickListener implements DialogInterface.OnClickListener {

    public final EditText passwordEditText;

    public final EditText passwordConfirmationEditText;

    public final LoginCRMActivity activity;

    public final Function1 completion;

    public PasswordConfirmClickListener(EditText editText, EditText editText2, LoginCRMActivity loginCRMActivity, UiActionLambda uiActionLambda) {
        this.passwordEditText = editText;
        this.passwordConfirmationEditText = editText2;
        this.activity = loginCRMActivity;
        this.completion = uiActionLambda;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int messageId;
        int initMarker = LoginCRMActivity.initMarker;
        EditText passwordEditText = this.passwordEditText;
        Intrinsics.checkNotNullParameter(passwordEditText, "$passwordEditText");
        EditText passwordConfimationEditText = this.passwordConfirmationEditText;
        Intrinsics.checkNotNullParameter(passwordConfimationEditText, "$passwordConfimationEditText");
        LoginCRMActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 completion = this.completion;
        Intrinsics.checkNotNullParameter(completion, "$completion");
        String password = passwordEditText.getText().toString();
        String passwordConfirmation = passwordConfimationEditText.getText().toString();
        // Emptiness is checked first, so an empty field reports type_password_message even when
        // the other field holds text.
        if (password.length() == 0 || passwordConfirmation.length() == 0) {
            messageId = R.string.type_password_message;
        } else {
            // The comparison is exact with no trimming: "abc" and "abc " differ and produce
            // password_not_match_warning. On a match, only the first field's text is passed on.
            if (Intrinsics.areEqual(password, passwordConfirmation)) {
                completion.invoke(password);
                // Returning here skips the message lookup, so a successful entry shows no message.
                return;
            }
            messageId = R.string.password_not_match_warning;
        }
        String string = this$0.getString(messageId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this$0.showMessage(string);
    }
}
