/*
 * Error callback for the card number field on the payment sheet. When validation fails, it shows
 * the first error's description on the card number text field. It then smoothly scrolls the
 * sheet's scroll view so the top of the card number layout comes into view.
 */
package app.checkout2;

import android.widget.EditText;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.FieldError;
import views.binding.CheckoutFormBinding;

import java.util.List;

public final class CardNumberErrorHandler2 extends Lambda implements Function2 {
    public final PaymentFormSheet fragment;

    public CardNumberErrorHandler2(PaymentFormSheet paymentFormSheet) {
        super(2);
        this.fragment = paymentFormSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((EditText) obj, "<anonymous parameter 0>");
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(list, "errors");
        // With no errors nothing changes. With several errors, only the first is displayed.
        if (!list.isEmpty()) {
            this.fragment.getBinding().cardNumberEditText.setError(((FieldError) CollectionsKt.first(list)).getDescription());
            CheckoutFormBinding binding = this.fragment.getBinding();
            int top = this.fragment.getBinding().cardNumberLayout.getTop();
            binding.scrollView.smoothScrollTo(0, top);
        }
        return Unit.INSTANCE;
    }
}
