package app.validation;

import android.widget.EditText;

import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

import app.checkout2.InformationSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback (vvalidator onErrors) of a field of the customer information sheet; kind 3 is the
 * birth date. The first error's message is shown on the field; an empty list leaves any earlier
 * error as it was.
 */
public final class FieldErrorHandler extends Lambda implements Function2 {
    public final InformationSheet owner;
    public final int kind;

    public FieldErrorHandler(InformationSheet owner, int kind) {
        super(2);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object field, Object errorsArg) {
        EditText editText = (EditText) field;
        List errors = (List) errorsArg;
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(errors, "errors");
        if (!errors.isEmpty()) {
            editText.setError(((FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());
        }
        return Unit.INSTANCE;
    }
}
