/*
 * Error callback for the payment form's validated field: on errors, it shows the first description
 * on the CVV field and scrolls the form to the expiration-date container.
 */
package app.checkout2;

import android.widget.EditText;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.FieldError;
import views.binding.CheckoutFormBinding;

import java.util.List;

public final class CardErrorScrollListener extends Lambda<Unit> implements Function2<EditText, List<? extends FieldError>, Unit> {
    public final PaymentFormSheet owner;

    public CardErrorScrollListener(PaymentFormSheet paymentFormSheet) {
        super(2);
        this.owner = paymentFormSheet;
    }

    @Override // app.functions.Function2
    public final Unit invoke(EditText editText, List<? extends FieldError> list) {
        String str;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty list does nothing, so neither the error text nor the scroll position changes.
        if (!list.isEmpty()) {
            PaymentFormSheet owner = this.owner;
            CheckoutFormBinding binding = owner.getBinding();
            // Only the first error is shown, even when several are reported.
            str = ((FieldError) CollectionsKt.first(list)).getDescription();
            binding.cvvEditText.setError(str);
            CheckoutFormBinding binding2 = owner.getBinding();
            // The container's top is its offset inside its own parent, and that value is used as
            // the scroll target.
            int top = owner.getBinding().expirationDateContainer.getTop();
            binding2.scrollView.smoothScrollTo(0, top);
        }
        return Unit.INSTANCE;
    }
}
