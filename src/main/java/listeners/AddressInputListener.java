package listeners;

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
 * Field error callback (vvalidator onErrors) of the address sheet's city field (kind 2): the first
 * error is shown on cityEditText, as SheetLambda does for the state; an empty list leaves the field.
 */
public final class AddressInputListener extends Lambda<Unit> implements Function2<EditText, List<? extends FieldError>, Unit> {
    public final AddressBottomSheet sheet;
    public final int kind;

    public AddressInputListener(AddressBottomSheet sheet, int kind) {
        super(2);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(EditText editText, List<? extends FieldError> errors) {
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(errors, "errors");
        if (!errors.isEmpty()) {
            AddressFormBinding binding = sheet.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.cityEditText.setError(((FieldError) CollectionsKt.first(errors)).getDescription());
        }
        return Unit.INSTANCE;
    }
}
