// Stand-in for com.afollestad:vvalidator 0.5.2 (no registry serves it): the members the app calls.
package com.afollestad.vvalidator.assertion.input;

import android.util.Patterns;
import android.widget.EditText;

import com.afollestad.vvalidator.assertion.Assertion;

/** The assertions an input field offers. */
public final class InputAssertions {
    private InputAssertions() {
    }

    /** The text must not be empty. */
    public static final class NotEmptyAssertion extends Assertion<EditText, NotEmptyAssertion> {
        @Override
        public boolean isValid(EditText view) {
            return view.getText().toString().length() > 0;
        }

        @Override
        public String defaultDescription() {
            return "cannot be empty";
        }
    }

    /** The text must be an email address. */
    public static final class EmailAssertion extends Assertion<EditText, EmailAssertion> {
        @Override
        public boolean isValid(EditText view) {
            return Patterns.EMAIL_ADDRESS.matcher(view.getText().toString()).matches();
        }

        @Override
        public String defaultDescription() {
            return "must be a valid email address";
        }
    }

    /** The text length must be exactly, at most or at least a number of characters. */
    public static final class LengthAssertion extends Assertion<EditText, LengthAssertion> {
        private Integer exactly;
        private Integer atMost;
        private Integer atLeast;

        public LengthAssertion exactly(int length) {
            exactly = length;
            return this;
        }

        public LengthAssertion atMost(int length) {
            atMost = length;
            return this;
        }

        public LengthAssertion atLeast(int length) {
            atLeast = length;
            return this;
        }

        @Override
        public boolean isValid(EditText view) {
            int length = view.getText().toString().length();
            if (exactly != null && length != exactly) {
                return false;
            }
            if (atMost != null && length > atMost) {
                return false;
            }
            return atLeast == null || length >= atLeast;
        }

        @Override
        public String defaultDescription() {
            if (exactly != null) {
                return "length must be exactly " + exactly;
            }
            if (atMost != null && atLeast != null) {
                return "length must be between " + atLeast + " and " + atMost;
            }
            return atMost != null ? "length must be at most " + atMost : "length must be at least " + atLeast;
        }
    }
}
