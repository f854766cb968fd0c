/*
 * Reacts to CEP validation errors on a PaymentFormSheet. With at least one error, it puts the
 * first error's description on cepEditText and smooth-scrolls the sheet's scroll view to the top
 * edge of the CEP layout.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.List;

import com.afollestad.vvalidator.field.FieldError;
import views.binding.CheckoutFormBinding;

public final class CardErrorScrollLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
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
        // An empty list means no error, so nothing is shown and nothing scrolls.
        if (!list.isEmpty()) {
            PaymentFormSheet paymentFormSheet = this.sheet;
            paymentFormSheet.getBinding().cepEditText.setError(((FieldError) kotlin.collections.CollectionsKt.first(list)).getDescription());
            CheckoutFormBinding binding = paymentFormSheet.getBinding();
            // Only vertical scrolling happens here, because x stays 0.
            binding.scrollView.smoothScrollTo(0, paymentFormSheet.getBinding().cepLayout.getTop());
        }
        return S9.q_2.a;
    }
}
