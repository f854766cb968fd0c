package validation;

import android.view.View;
import android.widget.EditText;

import form.ValidationRule;

public final class NotEmptyValidator extends ValidationRule<EditText, NotEmptyValidator> {

    @Override
    public boolean isValid(View view) {
        EditText editText = (EditText) view;
        // Only zero length fails; a field of spaces counts as not empty.
        return editText.getText().toString().length() > 0;
    }

    @Override
    public String getErrorMessage() {
        return "cannot be empty";
    }
}
