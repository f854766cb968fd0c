// Stand-in for com.afollestad:vvalidator 0.5.2 (no registry serves it): the members the app calls.
package com.afollestad.vvalidator.field;

import android.view.View;
import android.widget.TextView;

import com.afollestad.vvalidator.assertion.Assertion;
import com.afollestad.vvalidator.assertion.CustomViewAssertion;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A form field: its view, its assertions (some only under conditions) and its error handler.
 * Kotlin names the two assert methods assert; Java cannot, so here they are assertThat.
 */
public abstract class FormField<FieldType, ViewType extends View, ValueType> {
    private static final class Entry<V> {
        final Assertion<V, ?> assertion;
        final List<Function0<Boolean>> conditions;

        Entry(Assertion<V, ?> assertion, List<Function0<Boolean>> conditions) {
            this.assertion = assertion;
            this.conditions = conditions;
        }
    }

    private final ViewType view;
    private final String name;
    private final boolean optional;
    private final List<Entry<ViewType>> entries = new ArrayList<>();
    private final List<Function0<Boolean>> conditions = new ArrayList<>();
    private Function2<? super ViewType, ? super List<FieldError>, Unit> onErrors;

    protected FormField(ViewType view, String name, boolean optional) {
        this.view = view;
        this.name = name;
        this.optional = optional;
    }

    public final ViewType getView() {
        return view;
    }

    public final String getName() {
        return name;
    }

    /** Adds an assertion; inside conditional(...) it applies only while the conditions hold. */
    public final <T extends Assertion<ViewType, T>> T assertThat(T assertion) {
        entries.add(new Entry<>(assertion, new ArrayList<>(conditions)));
        return assertion;
    }

    /** Adds an assertion made of a message and a matcher on the view. */
    public final CustomViewAssertion<ViewType> assertThat(String description, Function1<? super ViewType, Boolean> matcher) {
        return assertThat(new CustomViewAssertion<ViewType>(description, matcher));
    }

    /** The assertions added by builder apply only while condition returns true. */
    @SuppressWarnings("unchecked")
    public final void conditional(Function0<Boolean> condition, Function1<? super FieldType, Unit> builder) {
        conditions.add(condition);
        try {
            builder.invoke((FieldType) this);
        } finally {
            conditions.remove(conditions.size() - 1);
        }
    }

    /** Replaces the default error display (the view's error text) with errors. */
    public final void onErrors(Function2<? super ViewType, ? super List<FieldError>, Unit> errors) {
        onErrors = errors;
    }

    /** The field's current value. */
    public abstract ValueType obtainValue();

    /** Runs the assertions that apply; unless silent, hands the errors to the error handler. */
    public final List<FieldError> validate(boolean silent) {
        List<FieldError> errors = new ArrayList<>();
        ValueType value = obtainValue();
        boolean empty = value == null || value.toString().isEmpty();
        if (!(optional && empty)) {
            for (Entry<ViewType> entry : entries) {
                boolean applies = true;
                for (Function0<Boolean> condition : entry.conditions) {
                    if (!condition.invoke()) {
                        applies = false;
                        break;
                    }
                }
                if (applies && !entry.assertion.isValid(view)) {
                    errors.add(new FieldError(view.getId(), name, entry.assertion.description(),
                            entry.assertion.getClass()));
                }
            }
        }
        if (!silent) {
            if (onErrors != null) {
                onErrors.invoke(view, errors);
            } else if (view instanceof TextView) {
                ((TextView) view).setError(errors.isEmpty() ? null : errors.get(0).getDescription());
            }
        }
        return errors;
    }
}
