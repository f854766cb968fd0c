/*
 * Shows validation errors for the sheet's fieldInput. The first error's description is set on that
 * input, and the scroll view moves smoothly to the top of fieldContainer. The sheet is read from
 * the wrapped FieldErrorHandler once, at construction, and kept for every later call.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.List;

public final class FieldErrorHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final FieldErrorHandler owner;
    /** The sheet whose CPF field shows the error: the fragment the owner handler holds. */
    public final PaymentFormSheet sheet;

    @Override
    public final Object invoke(Object textArg, Object errorsArg) {
        EditText text = (EditText) textArg;
        List errors = (List) errorsArg;
        ha.k_2.f(text, "<anonymous parameter 0>");
        ha.k_2.f(errors, "errors");
        // Only the first error is shown; with an empty list the input and scroll position stay as
        // they are.
        if (!errors.isEmpty()) {
            PaymentFormSheet sheet = this.sheet;
            sheet.getBinding().fieldInput.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());
            sheet.getBinding().scrollView
                .smoothScrollTo(
                    0,
                    sheet.getBinding().fieldContainer.getTop()
                )
            ;
        }

        return S9.q_2.a;
    }

    public FieldErrorHandler2(FieldErrorHandler owner) {
        super(2);
        this.owner = owner;
        this.sheet = owner.fragment;
    }

    /** The form itself, as CpfInputConfigurer passes it. */
    public FieldErrorHandler2(CheckoutFormFragment fragment) {
        // Wraps the form in a new FieldErrorHandler, so the sheet used is whatever that handler
        // holds as its fragment.
        this(new FieldErrorHandler(fragment));
    }
}
