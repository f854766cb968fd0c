/*
 * A form assertion that passes an EditText only when its whole text matches Android's built-in
 * email address pattern.
 */
package validation;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.afollestad.vvalidator.assertion.Assertion;

import java.util.regex.Pattern;

public final class EmailValidator extends Assertion<EditText, EmailValidator> {

    public final Pattern emailPattern = Patterns.EMAIL_ADDRESS;

    @Override
    public boolean isValid(EditText view) {
        EditText editText = (EditText) view;
        return emailPattern.matcher(editText.getText().toString()).matches();
    }

    @Override
    public String defaultDescription() {
        return "must be a valid email address";
    }
}
