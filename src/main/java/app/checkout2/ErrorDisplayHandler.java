/*
 * Shows validation errors for a checkout form's expiration-date field. The first argument, an
 * EditText, is only null-checked. When the error list is non-empty, the first FieldError's
 * description becomes the expiration field's error, and the form's scroll view smoothly scrolls to
 * the vertical position of the error anchor's top.
 */
package app.checkout2;

import android.widget.EditText;
import android.widget.ScrollView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.vvalidator.field.FieldError;
import kotlin.Unit;

public final class ErrorDisplayHandler extends Lambda implements Function2 {
    public final CheckoutFormFragment sheet;

    public ErrorDisplayHandler(CheckoutFormFragment checkoutFormFragment) {
        super(2);
        this.sheet = checkoutFormFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List errors = (List) obj2;

        // Both arguments must be non-null, or these checks throw before any view is touched.
        Intrinsics.checkNotNullParameter((EditText) obj, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(errors, "errors");
        // Handle errors if the list is not empty
        if (!errors.isEmpty()) {
            // Set error message on expirationDateEditText
            CheckoutFormFragment checkoutFormFragment = this.sheet;
            EditText expirationDateEditText = checkoutFormFragment.getBinding().expirationDateEditText;
            String errorMessage = ((FieldError) CollectionsKt.first((List) errors)).getDescription();
            expirationDateEditText.setError(errorMessage);

            // Scroll to errorAnchor position
            ScrollView scrollView = checkoutFormFragment.getBinding().scrollView;
            int errorAnchorTop = checkoutFormFragment.getBinding().errorAnchor.getTop();
            scrollView.smoothScrollTo(0, errorAnchorTop);
        }

        return Unit.INSTANCE;
    }
}
