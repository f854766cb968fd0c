package app.checkout2;

import java.util.List;

import validation.FormError;

/**
 * Two-argument callback; the first argument (the text field) is ignored.
 */
public final class FirstErrorHandler extends ha.l_2 implements ga.p_2 {
    public final CheckoutFormFragment host;

    public FirstErrorHandler(final CheckoutFormFragment host) {
        super(2);
        this.host = host;
    }

    // Shows the first validation error on the form and scrolls to it.
    @Override
    public final Object invoke(final Object textField, final Object errorList) {
        List errors = (List) errorList;
        // An empty list leaves any error already shown on the layout in place.
        if (!errors.isEmpty()) {
            // Only the first error is shown; any others in the list are dropped.
            String errorMessage = ((FormError) T9.u_2.J(errors)).message;
            this.host.getBinding().inputLayout.setError(errorMessage);
            this.host.getBinding().scrollView.smoothScrollTo(0, this.host.getBinding().formContent.getTop());
        }
        return S9.q_2.a;
    }
}
