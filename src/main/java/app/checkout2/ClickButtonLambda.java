/*
 * Zero-argument callback that forwards a click to the payment sheet's compose view by calling
 * callOnClick on it. updateContent hands it to the composed button as its click action, and it
 * throws if the sheet's binding has not been created yet.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.binding.PicPayFormBinding;

public final class ClickButtonLambda extends Lambda implements Function0 {
    public final PaymentTypeBottomSheet this$0;

    public ClickButtonLambda(PaymentTypeBottomSheet paymentTypeBottomSheet) {
        super(0);
        this.this$0 = paymentTypeBottomSheet;
    }

    @Override
    public final Object invoke() {
        PicPayFormBinding b = this.this$0.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b.composeView.callOnClick();
        return Unit.INSTANCE;
    }
}
