package app.checkout2;

import android.widget.EditText;

import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.binding.CheckoutFormBinding;

/**
 * Errors of the house number input of the card form (ReferenceInputSetup): the first one is shown
 * on the number field and the form scrolls to it, as FormErrorHandler does for the street.
 */
public final class PaymentGroupSwitchListener extends Lambda<Unit> implements Function2<EditText, List<? extends FieldError>, Unit> {
    public final CheckoutFormFragment fragment;

    public PaymentGroupSwitchListener(CheckoutFormFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(EditText editText, List<? extends FieldError> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        if (!errors.isEmpty()) {
            CheckoutFormBinding binding = this.fragment.getBinding();
            binding.numberEditText.setError(errors.get(0).getDescription());
            binding.scrollView.smoothScrollTo(0, binding.numberEditText.getTop());
        }
        return Unit.INSTANCE;
    }
}
