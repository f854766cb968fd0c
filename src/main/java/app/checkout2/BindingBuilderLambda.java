package app.checkout2;

import android.widget.EditText;

import com.afollestad.vvalidator.field.FieldError;
import com.afollestad.vvalidator.field.input.InputField;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.binding.CheckoutFormBinding;

/**
 * Rules of the card holder name in PaymentFormSheet: required, and a full name as printed on the
 * card. The first error is shown on the name layout, which is scrolled into view.
 */
public final class BindingBuilderLambda extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final PaymentFormSheet sheet;

    public BindingBuilderLambda(PaymentFormSheet paymentFormSheet) {
        super(1);
        this.sheet = paymentFormSheet;
    }

    @Override
    public final Unit invoke(InputField field) {
        Intrinsics.checkNotNullParameter(field, "$this$input");
        field.isNotEmpty().description("Digite seu nome");
        field.assertThat("Insira o nome igual do cartão", FullNameValidator.INSTANCE);
        field.onErrors((EditText view, List<? extends FieldError> errors) -> {
            if (!errors.isEmpty()) {
                CheckoutFormBinding binding = sheet.getBinding();
                binding.nameLayout.setError(errors.get(0).getDescription());
                binding.scrollView.smoothScrollTo(0, binding.nameLayout.getTop());
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
