// Stand-in for com.afollestad:vvalidator 0.5.2 (no registry serves it): the members the app calls.
package com.afollestad.vvalidator.field.input;

import android.widget.EditText;

import com.afollestad.vvalidator.assertion.input.InputAssertions;
import com.afollestad.vvalidator.field.FormField;

/** A text input field. */
public final class InputField extends FormField<InputField, EditText, String> {
    public InputField(EditText view, String name, boolean optional) {
        super(view, name, optional);
    }

    /** The text must not be empty. */
    public final InputAssertions.NotEmptyAssertion isNotEmpty() {
        return assertThat(new InputAssertions.NotEmptyAssertion());
    }

    /** The text must be an email address. */
    public final InputAssertions.EmailAssertion isEmail() {
        return assertThat(new InputAssertions.EmailAssertion());
    }

    /** The text length must fit the returned assertion's bounds. */
    public final InputAssertions.LengthAssertion length() {
        return assertThat(new InputAssertions.LengthAssertion());
    }

    @Override
    public String obtainValue() {
        return getView().getText().toString();
    }
}
