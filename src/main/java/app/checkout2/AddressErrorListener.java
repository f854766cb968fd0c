/*
 * Error callback for a validated field: when validation reports errors, it shows the first error's
 * description on the address sheet's neighborhood field.
 */
package app.checkout2;

import android.widget.EditText;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.FieldError;
import views.binding.AddressFormBinding;

import java.util.List;

public final class AddressErrorListener extends Lambda<Unit> implements Function2<EditText, List<? extends FieldError>, Unit> {
    public final AddressBottomSheet sheet;

    public AddressErrorListener(AddressBottomSheet addressBottomSheet) {
        super(2);
        this.sheet = addressBottomSheet;
    }

    @Override // app.functions.Function2
    public final Unit invoke(EditText editText, List<? extends FieldError> list) {
        String str;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty list returns at once, so an error text already shown on the field stays
        // unchanged.
        if (!list.isEmpty()) {
            AddressFormBinding addressFormBinding = this.sheet.binding;
            // An unset binding makes this throw rather than silently skip the error.
            if (addressFormBinding != null) {
                // Only the first of possibly several errors is shown.
                str = ((FieldError) CollectionsKt.first(list)).getDescription();
                addressFormBinding.neighborhoodEditText.setError(str);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
