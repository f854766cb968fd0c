/*
 * Shows a failed check of the reference field on the payment sheet. The first error's description
 * is set on referenceField, and the scroll view moves smoothly to that field's top so the message
 * is in view.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.List;

public final class FieldErrorDisplayHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PaymentFormSheet owner;

    @Override
    public final Object invoke(Object textArg, Object errorsArg) {
        EditText text = (EditText) textArg;
        List errors = (List) errorsArg;
        ha.k_2.f(text, "<anonymous parameter 0>");
        ha.k_2.f(errors, "errors");
        // Only the first error is shown. An empty list changes nothing, so an error message
        // already on the field is not cleared here.
        if (!errors.isEmpty()) {
            this.owner.getBinding().referenceField.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());
            this.owner.getBinding().scrollView
                .smoothScrollTo(0, this.owner.getBinding().referenceField.getTop());
        }

        return S9.q_2.a;
    }

    public FieldErrorDisplayHandler(PaymentFormSheet owner) {
        super(2);
        this.owner = owner;
    }
}
