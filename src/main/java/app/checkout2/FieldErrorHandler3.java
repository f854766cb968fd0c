package app.checkout2;

import android.widget.EditText;

import java.util.List;

import views.binding.CheckoutFormBinding;

/**
 * Shows the first validation error on the form's input layout and scrolls to the target view. The
 * field passed in is not used.
 */
public final class FieldErrorHandler3 extends ha.l_2 implements ga.p_2<EditText, List<? extends E2.a_2>, S9.q_2> {
    public final PaymentFormSheet this$0;

    public FieldErrorHandler3(PaymentFormSheet owner) {
        super(2);
        PaymentFormSheet paymentFormSheet = owner;
        this.this$0 = paymentFormSheet;
    }

    @Override
    public final S9.q_2 invoke(EditText editText, List<? extends E2.a_2> errors) {
        EditText text = editText;
        List<? extends E2.a_2> errors2 = errors;
        ha.k_2.f(text, "<anonymous parameter 0>");
        ha.k_2.f(errors2, "errors");
        boolean z = !errors2.isEmpty();
        PaymentFormSheet paymentFormSheet = this.this$0;
        // An empty error list changes nothing, so an error already shown stays visible.
        if (z) {
            CheckoutFormBinding binding = paymentFormSheet.getBinding();
            binding.inputLayout.setError(((E2.a_2) T9.u_2.J(errors2)).c);
            paymentFormSheet.getBinding().scrollView.smoothScrollTo(0, paymentFormSheet.getBinding().targetView.getTop());
        }
        return S9.q_2.a;
    }
}
