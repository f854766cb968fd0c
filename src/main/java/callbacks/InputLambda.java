package callbacks;

import android.widget.EditText;

import app.checkout2.AddressBottomSheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.binding.AddressFormBinding;

/**
 * Field matcher (vvalidator assert(description, matcher)) that R8 merged into one class; `kind`
 * fixes the receiver. Kind 2: the state field of AddressBottomSheet counts as filled when characters
 * remain after spaces are removed, as the sheet's city matcher does.
 */
public final class InputLambda extends Lambda<Boolean> implements Function1<EditText, Boolean> {
    public final Object receiver;
    public final int kind;

    public InputLambda(Object receiver, int kind) {
        super(1);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(EditText it) {
        if (kind != 2) {
            throw new UnsupportedOperationException("InputLambda kind " + kind);
        }
        Intrinsics.checkNotNullParameter(it, "it");
        AddressFormBinding binding = ((AddressBottomSheet) receiver).binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return String.valueOf(binding.stateEditText.getText()).replace(" ", "").length() > 0;
    }
}
