package forms;

import android.widget.EditText;

import app.checkout2.CustomerInfoSheet;
import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback of a customer-sheet field (vvalidator onErrors): shows the first error's message on
 * the field. An empty list leaves any earlier error as it was.
 */
public final class CustomerSheetCallback extends Lambda<Unit> implements Function2<EditText, List<FieldError>, Unit> {
    public final CustomerInfoSheet sheet;
    public final int kind;

    public CustomerSheetCallback(CustomerInfoSheet sheet, int kind) {
        super(2);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Unit invoke(EditText editText, List<FieldError> errors) {
        if (!errors.isEmpty()) {
            editText.setError(errors.get(0).getDescription());
        }
        return Unit.INSTANCE;
    }
}
