/*
 * Shows validation errors for the address sheet's street field. It sets the first error's
 * description on streetEditText, or clears the error when the list is empty.
 */
package app.catalog.ui;

import android.widget.EditText;

import app.checkout2.AddressBottomSheet;
import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback of the address sheet's street field: the first error's message goes to
 * streetEditText. An empty list clears an error already shown.
 */
public final class CategoryClickListener extends Lambda<Unit> implements Function2<EditText, List<? extends FieldError>, Unit> {
    public final int kind;
    public final AddressBottomSheet sheet;

    public CategoryClickListener(int kind, AddressBottomSheet sheet) {
        super(2);
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(EditText editText, List<? extends FieldError> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        if (!errors.isEmpty()) {
            // A non-empty list before the binding exists throws the uninitialized-property
            // exception. An empty list with no binding does nothing.
            if (sheet.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only the first error is shown, even when several are given.
            sheet.binding.streetEditText.setError(errors.get(0).getDescription());
        } else if (sheet.binding != null) {
            sheet.binding.streetEditText.setError(null);
        }
        return Unit.INSTANCE;
    }
}
