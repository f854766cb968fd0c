/*
 * Error callback for a checkout form field that ignores which field failed. It puts the first
 * error's description on the street layout and then smooth-scrolls the form so that layout's top
 * is in view.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.List;

import views.binding.CheckoutFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormErrorHandler extends Lambda<Unit> implements Function2<EditText, List<? extends com.afollestad.vvalidator.field.FieldError>, Unit> {
    public final PaymentFormSheet fragment;

    public FormErrorHandler(PaymentFormSheet checkoutFragment) {
        super(2);
        this.fragment = checkoutFragment;
    }

    @Override
    public final Unit invoke(EditText editText, List<? extends com.afollestad.vvalidator.field.FieldError> list) {
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // Show the first error and scroll to it
        if (!list.isEmpty()) {
            // Reached only for a non-empty list; an empty one changes nothing, so an earlier error
            // on the street layout is not cleared here.
            CheckoutFormBinding binding = this.fragment.getBinding();
            binding.streetLayout.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(list)).getDescription());
            this.fragment.getBinding().scrollView.smoothScrollTo(0, this.fragment.getBinding().streetLayout.getTop());
        }
        return Unit.INSTANCE;
    }
}
