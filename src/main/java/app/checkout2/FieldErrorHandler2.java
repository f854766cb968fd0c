package app.checkout2;

import android.widget.EditText;

import java.util.List;

/**
 * On a non-empty list, sets the error on fieldInput but scrolls to fieldContainer's top, not to
 * fieldInput's. An empty list changes nothing.
 */
public final class FieldErrorHandler2 extends ha.l_2 implements ga.p_2 {
    public final FieldErrorHandler owner;

    @Override
    public final Object invoke(Object textArg, Object errorsArg) {
        EditText text = (EditText) textArg;
        List errors = (List) errorsArg;
        ha.k_2.f(text, "<anonymous parameter 0>");
        ha.k_2.f(errors, "errors");
        if (!errors.isEmpty()) {
            PaymentFormSheet sheet = this.owner;
            sheet.getBinding().fieldInput.setError(((E2.a_2) T9.u_2.J(errors)).c);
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
    }
}
