package app.checkout2;

import java.util.Collection;
import java.util.List;

import forms.FormError;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Receives a field and its error list. An empty list changes nothing, and this handler never
 * clears an error already shown.
 */
public final class FieldErrorHandler extends Lambda implements Function2 {
    public final PaymentCheckoutFragment fragment;

    public FieldErrorHandler(PaymentCheckoutFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object field, Object errors) {
        List list = (List) errors;
        if (!((Collection) list).isEmpty()) {
            // The PaymentCheckoutFragment is used through its CheckoutFragment type to reach the
            // binding.
            CheckoutFragment fragment = this.fragment;
            // Show the first error and scroll the form to it.
            fragment.getBinding().inputLayout.setError(((FormError) T9.u_2.J(list)).message);
            fragment.getBinding().scrollView.smoothScrollTo(0, fragment.getBinding().formAnchor.getTop());
        }
        return Unit.INSTANCE;
    }
}
