/*
 * Error handler for a validated field in the payment form sheet, taking the field and its list of
 * errors.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.List;

public final class FieldErrorsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PaymentFormSheet this$0;

    public FieldErrorsLambda(PaymentFormSheet checkoutFragment) {
        super(2);
        this.this$0 = checkoutFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        EditText editText = (EditText) p0;
        List errors = (List) p1;
        ha.k_2.f(editText, "<anonymous parameter 0>");
        ha.k_2.f(errors, "errors");
        // An empty list leaves the form as it is. Otherwise only the first error's description is
        // shown, on the number input, and the scroll view scrolls to that input's top.
        if (!errors.isEmpty()) {
            PaymentFormSheet checkoutFragment = this.this$0;
            String str = ((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription();
            checkoutFragment.getBinding().numberInput.setError(str);
            this.this$0.getBinding().scrollView.smoothScrollTo(0, this.this$0.getBinding().numberInput.getTop());
        }
        return S9.q_2.a;
    }
}
