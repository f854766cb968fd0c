// Stand-in for com.afollestad:vvalidator 0.5.2 (no registry serves it): the members the app calls.
package com.afollestad.vvalidator.form;

import android.view.View;
import android.widget.EditText;

import com.afollestad.vvalidator.field.FieldError;
import com.afollestad.vvalidator.field.input.InputField;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A set of fields validated together; findView looks up views by id. */
public final class Form {
    private final Function1<Integer, View> findView;
    private final List<InputField> fields = new ArrayList<>();

    public Form(Function1<Integer, View> findView) {
        this.findView = findView;
    }

    /** Adds a text input field on view, built by builder. */
    public final InputField input(EditText view, String name, boolean optional, Function1<? super InputField, Unit> builder) {
        InputField field = new InputField(view, name != null ? name : String.valueOf(view.getId()), optional);
        builder.invoke(field);
        fields.add(field);
        return field;
    }

    /** Adds a text input field on the view with the given id, built by builder. */
    public final InputField input(int id, String name, boolean optional, Function1<? super InputField, Unit> builder) {
        View view = findView.invoke(id);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("No EditText found with id " + id);
        }
        return input((EditText) view, name, optional, builder);
    }

    /** Validates every field; unless silent, each field shows its errors. */
    public final FormResult validate(boolean silent) {
        List<FieldError> errors = new ArrayList<>();
        for (InputField field : fields) {
            errors.addAll(field.validate(silent));
        }
        return new FormResult(errors);
    }

    /** A click on view validates the form and hands the result to onSubmit when it has no errors. */
    public final Form submitWith(View view, Function1<? super FormResult, Unit> onSubmit) {
        view.setOnClickListener(v -> {
            FormResult result = validate(false);
            if (result.success()) {
                onSubmit.invoke(result);
            }
        });
        return this;
    }

    /** As submitWith(View, ...), for the view with the given id. */
    public final Form submitWith(int id, Function1<? super FormResult, Unit> onSubmit) {
        View view = findView.invoke(id);
        if (view == null) {
            throw new IllegalArgumentException("No view found with id " + id);
        }
        return submitWith(view, onSubmit);
    }
}
