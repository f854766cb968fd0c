/*
 * Handles validation errors for a checkout form field by writing the first error's description
 * onto the name layout and scrolling the scroll view to that layout's top.
 */
package app.checkout2;

import android.widget.EditText;

import views.binding.CheckoutFormBinding;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberErrorHandler3 extends Lambda implements Function2 {
    public final CheckoutFormFragment this$0;

    public CardNumberErrorHandler3(CheckoutFormFragment checkoutFormFragment) {
        super(2);
        this.this$0 = checkoutFormFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((EditText) obj, (List) obj2);
    }

    public final Unit invoke(EditText p0, List errors) {
        Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(errors, "errors");

        // An empty list means no error text is set and no scroll happens, and any error already on
        // the layout is left as it is. Only the first error is shown, so when several rules fail
        // at once the rest are not displayed.
        if (!((Collection) errors).isEmpty()) {
            PaymentFormSheet paymentFormSheet = this.this$0;
            CheckoutFormBinding binding = paymentFormSheet.getBinding();

            binding.nameLayout.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());
            paymentFormSheet.getBinding().scrollView.smoothScrollTo(0, paymentFormSheet.getBinding().nameLayout.getTop());
        }

        return Unit.INSTANCE;
    }
}
