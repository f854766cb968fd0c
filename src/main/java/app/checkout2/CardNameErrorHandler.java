/*
 * Error callback for a validated input of PaymentFormSheet. When validation reports errors, it
 * shows the first error's description on the sheet's stateLayout and smoothly scrolls the form to
 * that layout's top. The EditText argument is never used; only the error list decides what
 * happens.
 */
package app.checkout2;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.binding.CheckoutFormBinding;

import java.util.List;

public final class CardNameErrorHandler extends Lambda<Unit> implements Function2<EditText, List<? extends com.afollestad.vvalidator.field.FieldError>, Unit> {
    public final PaymentFormSheet this$0;

    public CardNameErrorHandler(PaymentFormSheet paymentFormSheet) {
        super(2);
        this.this$0 = paymentFormSheet;
    }

    @Override
    public final Unit invoke(EditText editText, List<? extends com.afollestad.vvalidator.field.FieldError> list) {
        CheckoutFormBinding checkoutFormBinding;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty list means the field passed, so nothing is shown or scrolled, and any error
        // text set earlier on stateLayout is left as it was.
        if (!list.isEmpty()) {
            CheckoutFormBinding binding = this.this$0.getBinding();
            binding.stateLayout.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(list)).getDescription());
            checkoutFormBinding = this.this$0.getBinding();
            checkoutFormBinding.scrollView.smoothScrollTo(0, this.this$0.getBinding().stateLayout.getTop());
        }
        return Unit.INSTANCE;
    }
}
