package app.checkout2;

import android.widget.EditText;
import android.widget.ScrollView;

import java.util.List;

import collections.ListUtils2;
import functions.Func2;
import runtime.LambdaBase;
import runtime.NullChecks;
import validation.FormError;
import values.UnitValue;

/**
 * Error callback for a field of CheckoutFormFragment. When errors exist, it puts the first message
 * on the expiration date field and scrolls to errorAnchor.
 */
public final class ErrorDisplayHandler extends LambdaBase implements Func2 {
    public final CheckoutFormFragment sheet;

    public ErrorDisplayHandler(CheckoutFormFragment checkoutFormFragment) {
        super(2);
        this.sheet = checkoutFormFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List errors = (List) obj2;

        // The field argument is only null-checked. The target field is always the expiration date
        // field.
        NullChecks.checkParameter((EditText) obj, "<anonymous parameter 0>");
        NullChecks.checkParameter(errors, "errors");
        // Handle errors if the list is not empty
        if (!errors.isEmpty()) {
            // Set error message on expirationDateEditText
            CheckoutFormFragment checkoutFormFragment = this.sheet;
            EditText expirationDateEditText = checkoutFormFragment.getBinding().expirationDateEditText;
            String errorMessage = ((FormError) ListUtils2.first((List) errors)).message;
            expirationDateEditText.setError(errorMessage);

            // Scroll to errorAnchor position
            ScrollView scrollView = checkoutFormFragment.getBinding().scrollView;
            // Scrolls vertically only, to the anchor's top offset within its parent.
            int errorAnchorTop = checkoutFormFragment.getBinding().errorAnchor.getTop();
            scrollView.smoothScrollTo(0, errorAnchorTop);
        }

        return UnitValue.INSTANCE;
    }
}
