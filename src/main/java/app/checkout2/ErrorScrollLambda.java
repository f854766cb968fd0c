/*
 * Handles validation errors of the state field on a CheckoutFormFragment. If any error exists, the
 * first error's description is shown on stateEditText, and the form's scroll view scrolls smoothly
 * to the top of stateLayout so the failing field is visible.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.List;

import com.afollestad.vvalidator.field.FieldError;
import views.binding.CheckoutFormBinding;

public final class ErrorScrollLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final CheckoutFormFragment fragment;

    public ErrorScrollLambda(CheckoutFormFragment checkoutFormFragment) {
        super(2);
        this.fragment = checkoutFormFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        ha.k_2.f(editText, "<anonymous parameter 0>");
        ha.k_2.f(list, "errors");
        // An empty list is a pass, so nothing happens.
        if (!list.isEmpty()) {
            CheckoutFormFragment checkoutFormFragment = this.fragment;
            checkoutFormFragment.getBinding().stateEditText.setError(((FieldError) kotlin.collections.CollectionsKt.first(list)).getDescription());
            CheckoutFormBinding binding = checkoutFormFragment.getBinding();
            binding.scrollView.smoothScrollTo(0, checkoutFormFragment.getBinding().stateLayout.getTop());
        }
        return S9.q_2.a;
    }
}
