/*
 * Shows the first validation error of the expiry date field on its layout and smoothly scrolls the
 * form to the top of the expiry date container. An empty error list leaves the form unchanged.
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

public final class ExpiryErrorHandler extends Lambda implements Function2 {
    public final PaymentFormSheet this$0;

    public ExpiryErrorHandler(PaymentFormSheet paymentFormSheet) {
        super(2);
        this.this$0 = paymentFormSheet;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((EditText) obj, (List) obj2);
    }

    public final Unit invoke(EditText p0, List errors) {
        Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(errors, "errors");

        if (!((Collection) errors).isEmpty()) {
            PaymentFormSheet paymentFormSheet = this.this$0;
            CheckoutFormBinding binding = paymentFormSheet.getBinding();
            binding.expirationDateLayout.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());

            // The scroll target is the container rather than the layout holding the error, so the
            // view scrolls to the container's top edge.
            paymentFormSheet.getBinding().scrollView.smoothScrollTo(0, paymentFormSheet.getBinding().expirationDateContainer.getTop());
        }

        return Unit.INSTANCE;
    }
}
