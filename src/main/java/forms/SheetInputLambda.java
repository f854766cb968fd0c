package forms;

import android.widget.EditText;

import app.checkout2.CustomerInfoSheet;

import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback (vvalidator onErrors) of the phone field of CustomerInfoSheet (kind 2, set by
 * ListenerLambda kind 3): shows the first error's message on the field, as CustomerSheetCallback does
 * for the sheet's other fields. An empty list leaves any earlier error as it was.
 */
public final class SheetInputLambda extends Lambda<Unit> implements Function2<EditText, List<? extends FieldError>, Unit> {
    public final CustomerInfoSheet sheet;
    public final int kind;

    public SheetInputLambda(CustomerInfoSheet sheet, int kind) {
        super(2);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Unit invoke(EditText editText, List<? extends FieldError> errors) {
        if (!errors.isEmpty()) {
            editText.setError(errors.get(0).getDescription());
        }
        return Unit.INSTANCE;
    }
}
