/*
 * Error callback for a validated input of CheckoutFormFragment. The first reported error's
 * description is set on the fragment's cepLayout, and the scroll view smoothly moves to that
 * layout's top. The EditText argument is not used.
 */
package app.checkout2;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.binding.CheckoutFormBinding;

import java.util.List;

public final class CardNumberErrorHandler extends Lambda<Unit> implements Function2<EditText, List<? extends com.afollestad.vvalidator.field.FieldError>, Unit> {
    public final CheckoutFormFragment this$0;

    public CardNumberErrorHandler(CheckoutFormFragment checkoutFormFragment) {
        super(2);
        this.this$0 = checkoutFormFragment;
    }

    @Override
    public final Unit invoke(EditText editText, List<? extends com.afollestad.vvalidator.field.FieldError> list) {
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // With no errors nothing happens, so an error shown earlier on cepLayout is not cleared
        // here.
        if (!list.isEmpty()) {
            this.this$0.getBinding().cepLayout.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(list)).getDescription());
            CheckoutFormBinding checkoutFormBinding = this.this$0.getBinding();
            checkoutFormBinding.scrollView.smoothScrollTo(0, this.this$0.getBinding().cepLayout.getTop());
        }
        return Unit.INSTANCE;
    }
}
