// Stand-in for com.afollestad:vvalidator 0.5.2 (no registry serves it): the members the app calls.
package com.afollestad.vvalidator.form;

import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

/** The outcome of validating a form: the errors of all its fields. */
public final class FormResult {
    private final List<FieldError> errors;

    public FormResult(List<FieldError> errors) {
        this.errors = errors;
    }

    public boolean success() {
        return errors.isEmpty();
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    public List<FieldError> errors() {
        return errors;
    }
}
