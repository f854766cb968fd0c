package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The Compose button of PaymentFormSheet (ComposeContentLambda2): forwards the tap to the sheet's
 * composeView, whose click listener setupFormValidation installs (validate, then submit), as
 * ClickButtonLambda does for PaymentTypeBottomSheet.
 */
public final class FormSheetSubmitAction extends Lambda implements Function0 {
    public final PaymentFormSheet this$0;

    public FormSheetSubmitAction(PaymentFormSheet paymentFormSheet) {
        super(0);
        this.this$0 = paymentFormSheet;
    }

    /** As ComposeContentLambda2 builds it: the second argument is the merged lambda's kind (3). */
    public FormSheetSubmitAction(PaymentFormSheet paymentFormSheet, int kind) {
        this(paymentFormSheet);
    }

    @Override
    public final Object invoke() {
        this.this$0.getBinding().composeView.callOnClick();
        return Unit.INSTANCE;
    }
}
