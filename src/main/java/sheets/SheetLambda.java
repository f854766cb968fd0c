package sheets;

import android.widget.EditText;

import app.checkout2.AddressBottomSheet;

import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.binding.AddressFormBinding;

/**
 * Field error callback (vvalidator onErrors) that R8 merged into one class; `kind` fixes the
 * receiver. Kind 1: the first error of the state field of AddressBottomSheet is shown on
 * stateEditText, as AddressErrorListener does for the neighborhood; an empty list leaves the field.
 */
public final class SheetLambda extends Lambda<Unit> implements Function2<EditText, List<? extends FieldError>, Unit> {
    public final Object receiver;
    public final int kind;

    public SheetLambda(Object receiver, int kind) {
        super(2);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(EditText editText, List<? extends FieldError> errors) {
        if (kind != 1) {
            throw new UnsupportedOperationException("SheetLambda kind " + kind);
        }
        Intrinsics.checkNotNullParameter(errors, "errors");
        if (!errors.isEmpty()) {
            AddressFormBinding binding = ((AddressBottomSheet) receiver).binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.stateEditText.setError(((FieldError) CollectionsKt.first(errors)).getDescription());
        }
        return Unit.INSTANCE;
    }
}
