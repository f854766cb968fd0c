/*
 * Reacts to validation errors on the card number field of the checkout form. When the error list
 * is non-empty, it shows the first error's description on the card number layout and smoothly
 * scrolls the form so that layout's top is visible. With no errors it does nothing and returns
 * Unit.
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

public final class CardErrorHandler extends Lambda implements Function2 {
    public final CheckoutFormFragment this$0;

    public CardErrorHandler(CheckoutFormFragment checkoutFormFragment) {
        super(2);
        this.this$0 = checkoutFormFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((EditText) obj, (List) obj2);
    }

    /**
     * The edited EditText is checked for null but otherwise unused; only the error list decides
     * what happens.
     */
    public final Unit invoke(EditText p0, List errors) {
        Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(errors, "errors");

        if (!((Collection) errors).isEmpty()) {
            PaymentFormSheet paymentFormSheet = this.this$0;
            CheckoutFormBinding binding = paymentFormSheet.getBinding();

            binding.cardNumberLayout.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());
            paymentFormSheet.getBinding().scrollView.smoothScrollTo(0, paymentFormSheet.getBinding().cardNumberLayout.getTop());
        }

        return Unit.INSTANCE;
    }
}
