/*
 * Validates a new password and its confirmation from two text fields when a dialog button is
 * clicked. An accepted password goes to the completion function, and every other case shows one
 * message through the activity. The checks run in a fixed order: an empty field, then a mismatch,
 * then the length.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.activities.EditProfileActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordChangeClickListener implements DialogInterface.OnClickListener {
    public final EditText passwordEditText;
    public final EditText passwordConfirmationEditText;
    public final EditProfileActivity activity;
    public final Function1 completion;

    public PasswordChangeClickListener(EditText editText, EditText editText2, EditProfileActivity editProfileActivity, Function1 function1) {
        this.passwordEditText = editText;
        this.passwordConfirmationEditText = editText2;
        this.activity = editProfileActivity;
        this.completion = function1;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        EditText editText = this.passwordEditText;
        Intrinsics.checkNotNullParameter(editText, "$passwordEditText");
        EditText passwordConfimationEditText = this.passwordConfirmationEditText;
        Intrinsics.checkNotNullParameter(passwordConfimationEditText, "$passwordConfimationEditText");
        EditProfileActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 completion = this.completion;
        Intrinsics.checkNotNullParameter(completion, "$completion");
        String string = editText.getText().toString();
        String string2 = passwordConfimationEditText.getText().toString();
        int messageId;
        // An empty field is reported first, even when the other field has a different problem as
        // well.
        if (string.length() == 0 || string2.length() == 0) {
            messageId = 2131951887;
        } else if (!Intrinsics.areEqual(string, string2)) {
            messageId = 2131952219;
        } else {
            // The two strings are equal here, so this checks that both are six characters.
            // Example: 123456 in both fields is passed on, and 12345 in both shows the length
            // message.
            if (string.length() == 6 || string2.length() == 6) {
                completion.invoke(string);
                // Returning here means no message is shown on success.
                return;
            }
            messageId = 2131952217;
        }
        String message = this$0.getString(messageId);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        this$0.showMessage(message);
    }
}
