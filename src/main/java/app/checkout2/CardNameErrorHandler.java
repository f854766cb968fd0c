package app.checkout2;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.binding.CheckoutFormBinding;

import java.util.List;

/**
 * Shows only the first validation error on the state input, then scrolls to the state input
 * layout's top.
 */
public final class CardNameErrorHandler extends Lambda implements Function2<EditText, List<? extends E2.a_2>, Unit> {
    public final PaymentFormSheet this$0;

    public CardNameErrorHandler(PaymentFormSheet paymentFormSheet) {
        super(2);
        this.this$0 = paymentFormSheet;
    }

    @Override
    public final Unit invoke(EditText editText, List<? extends E2.a_2> list) {
        CheckoutFormBinding checkoutFormBinding;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty error list changes nothing, so any error shown earlier stays in place.
        if (!list.isEmpty()) {
            CheckoutFormBinding binding = this.this$0.getBinding();
            binding.stateInput.setError(((E2.a_2) T9.u_2.J(list)).c);
            checkoutFormBinding = this.this$0.getBinding();
            checkoutFormBinding.scrollView.smoothScrollTo(0, this.this$0.getBinding().stateInputLayout.getTop());
        }
        return Unit.INSTANCE;
    }
}
