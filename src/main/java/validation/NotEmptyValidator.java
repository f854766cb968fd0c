/*
 * A form assertion that passes an EditText when its text has at least one character.
 */
package validation;

import android.view.View;
import android.widget.EditText;

import com.afollestad.vvalidator.assertion.Assertion;

public final class NotEmptyValidator extends Assertion<EditText, NotEmptyValidator> {

    @Override
    public boolean isValid(EditText view) {
        EditText editText = (EditText) view;
        // Whitespace counts as content, so a single space passes.
        return editText.getText().toString().length() > 0;
    }

    @Override
    public String defaultDescription() {
        return "cannot be empty";
    }
}
