/*
 * Error callback for a PaymentFormSheet field, registered by CardFieldConfigurer. It shows the
 * first validation error's description on the sheet's input layout. It then smoothly scrolls the
 * form to the section view's top offset.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValidationErrorHandler extends Lambda implements Function2 {
    public final PaymentFormSheet owner;

    public ValidationErrorHandler(PaymentFormSheet paymentFormSheet) {
        super(2);
        this.owner = paymentFormSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty error list changes nothing, so any error text set earlier stays on the input
        // layout.
        if (!list.isEmpty()) {
            PaymentFormSheet paymentFormSheet = this.owner;
            paymentFormSheet.getBinding().inputLayout.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(list)).getDescription());
            paymentFormSheet.getBinding().scrollView.smoothScrollTo(0, paymentFormSheet.getBinding().sectionView.getTop());
        }
        return Unit.INSTANCE;
    }
}
