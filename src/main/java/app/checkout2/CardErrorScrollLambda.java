package app.checkout2;

import android.widget.EditText;

import java.util.List;

import inputs.FormError;
import views.binding.CheckoutFormBinding;

/**
 * Error callback for the card ZIP input. Works like ErrorScrollLambda but targets zipCodeEditText
 * and zipCodeLayout.
 */
public final class CardErrorScrollLambda extends ha.l_2 implements ga.p_2 {
    public final PaymentFormSheet sheet;

    public CardErrorScrollLambda(PaymentFormSheet paymentFormSheet) {
        super(2);
        this.sheet = paymentFormSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        ha.k_2.f(editText, "<anonymous parameter 0>");
        ha.k_2.f(list, "errors");
        // An empty list does nothing. Only the first error is shown.
        if (!list.isEmpty()) {
            PaymentFormSheet paymentFormSheet = this.sheet;
            paymentFormSheet.getBinding().zipCodeEditText.setError(((FormError) T9.u_2.J(list)).message);
            CheckoutFormBinding binding = paymentFormSheet.getBinding();
            binding.scrollView.smoothScrollTo(0, paymentFormSheet.getBinding().zipCodeLayout.getTop());
        }
        return S9.q_2.a;
    }
}
