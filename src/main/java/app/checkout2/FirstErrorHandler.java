/*
 * Handles a form field's validation result. It puts the first error's description on the host
 * fragment's input layout and scrolls the form to its content. An empty error list leaves the form
 * untouched.
 */
package app.checkout2;

import java.util.List;

import com.afollestad.vvalidator.field.FieldError;

public final class FirstErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final CheckoutFormFragment host;

    public FirstErrorHandler(final CheckoutFormFragment host) {
        super(2);
        this.host = host;
    }

    // Shows the first validation error on the form and scrolls to it.
    @Override
    public final Object invoke(final Object textField, final Object errorList) {
        List errors = (List) errorList;
        if (!errors.isEmpty()) {
            // Only the first error is shown; any later errors in the list are ignored.
            String errorMessage = ((FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription();
            this.host.getBinding().inputLayout.setError(errorMessage);
            // Scrolls vertically to the top edge of formContent, keeping the horizontal position
            // at 0.
            this.host.getBinding().scrollView.smoothScrollTo(0, this.host.getBinding().formContent.getTop());
        }
        return S9.q_2.a;
    }
}
