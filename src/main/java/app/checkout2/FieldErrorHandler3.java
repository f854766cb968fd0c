/*
 * Shows validation errors on a PaymentFormSheet's city layout. The first error's description
 * becomes the layout's error text, and the scroll view smoothly scrolls to the layout's top edge.
 * The EditText argument is ignored.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.List;

import views.binding.CheckoutFormBinding;

public final class FieldErrorHandler3 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<EditText, List<? extends com.afollestad.vvalidator.field.FieldError>, kotlin.Unit> {
    public final PaymentFormSheet this$0;

    public FieldErrorHandler3(PaymentFormSheet owner) {
        super(2);
        PaymentFormSheet paymentFormSheet = owner;
        this.this$0 = paymentFormSheet;
    }

    @Override
    public final kotlin.Unit invoke(EditText editText, List<? extends com.afollestad.vvalidator.field.FieldError> errors) {
        EditText text = editText;
        List<? extends com.afollestad.vvalidator.field.FieldError> errors2 = errors;
        ha.k_2.f(text, "<anonymous parameter 0>");
        ha.k_2.f(errors2, "errors");
        // An empty list does nothing, so an error set by an earlier failing run stays on
        // cityLayout until something else clears it. With several errors, only the first one's
        // text appears.
        boolean z = !errors2.isEmpty();
        PaymentFormSheet paymentFormSheet = this.this$0;
        if (z) {
            CheckoutFormBinding binding = paymentFormSheet.getBinding();
            binding.cityLayout.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(errors2)).getDescription());
            paymentFormSheet.getBinding().scrollView.smoothScrollTo(0, paymentFormSheet.getBinding().cityLayout.getTop());
        }
        return S9.q_2.a;
    }
}
