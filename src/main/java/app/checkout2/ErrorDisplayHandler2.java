/*
 * An error callback for the validated checkout form. It takes the field and its list of errors,
 * shows the first error's description on the CVV layout and scrolls the form so the
 * expiration-date container is at the top. An empty error list changes nothing.
 */
package app.checkout2;

import java.util.List;

import com.afollestad.vvalidator.field.FieldError;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import views.binding.CheckoutFormBinding;

public final class ErrorDisplayHandler2 extends Lambda implements Function2 {
    public final CheckoutFormFragment fragment;

    public ErrorDisplayHandler2(CheckoutFormFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List errors = (List) obj2;

        // Shows the first error and scrolls the form to it
        if (!errors.isEmpty()) {
            CheckoutFormBinding formBinding = fragment.getBinding();

            // first() throws on an empty list, which the isEmpty guard above prevents.
            FieldError firstError = (FieldError) kotlin.collections.CollectionsKt.first(errors);
            String str2 = firstError.getDescription();
            formBinding.cvvLayout.setError(str2);
            CheckoutFormBinding binding = fragment.getBinding();
            // The scroll target is the expiration-date container's top edge inside the scroll
            // view, measured in pixels.
            int top = fragment.getBinding().expirationDateContainer.getTop();
            binding.scrollView.smoothScrollTo(0, top);
        }

        return Unit.INSTANCE;
    }

    /** The form's error handler stands for its form (InputFieldConfigurator passes it). */
    public ErrorDisplayHandler2(FieldErrorHandler onError) {
        // Casts the fragment held by the FieldErrorHandler; this throws ClassCastException if that
        // fragment is not a CheckoutFormFragment.
        this((CheckoutFormFragment) onError.fragment);
    }
}
