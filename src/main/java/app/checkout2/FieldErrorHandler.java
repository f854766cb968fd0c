/*
 * Error callback for a form field: when validation reports any errors, it puts the first error's
 * description on the input layout and smooth-scrolls the form to the anchor view's top.
 */
package app.checkout2;

import java.util.Collection;
import java.util.List;

import com.afollestad.vvalidator.field.FieldError;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FieldErrorHandler extends Lambda implements Function2 {
    public final PaymentCheckoutFragment fragment;

    public FieldErrorHandler(PaymentCheckoutFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object field, Object errors) {
        List list = (List) errors;
        // An empty list changes nothing, so a previously set error text is left as it was.
        if (!((Collection) list).isEmpty()) {
            PaymentFormSheet fragment = this.fragment;
            // Show the first error and scroll the form to it.
            fragment.getBinding().inputLayout.setError(((FieldError) kotlin.collections.CollectionsKt.first(list)).getDescription());
            fragment.getBinding().scrollView.smoothScrollTo(0, fragment.getBinding().formAnchor.getTop());
        }
        return Unit.INSTANCE;
    }
}
