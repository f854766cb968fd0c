/*
 * Zero-argument callback that, for kind 0, decides whether an order on the finalization screen is
 * submitted now or needs card details first. It reads the selected payment type from the
 * activity's view model, and the saved card and CVV from the shared CurrentOrder instance. When
 * the type is online, has one of the two company codes checked, and a card is saved without a CVV,
 * it opens a CardDetailsDialog bottom sheet; otherwise it calls submitOrder. Any other kind
 * returns Unit without acting.
 */
package app.ui.handlers;


import app.checkout2.CardDetailsDialog;


import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import com.caltanor.core.model.PaymentType;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.singletons.CurrentOrder;



import dialogs.BottomSheetShower;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;


public final class CardCvvPrompt extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; only 0 has behavior, and every other value falls through to
     * returning Unit.
     */
    public final int kind;
    /**
     * Must be an OrderFinalizationActivity when kind is 0, because invoke casts it directly and a
     * different type throws ClassCastException.
     */
    public final Object target;
    public CardCvvPrompt(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
        case 0: {
            int requestCode = OrderFinalizationActivity.requestCode;
            OrderFinalizationActivity activity = (OrderFinalizationActivity) target;
            PaymentType type = activity.getViewModel().getSelectedPaymentType();
            CurrentOrder.Companion companion;
            // Stone card payments with a saved card but no CVV ask for the card details first.
            if(type != null && type.isOnlinePayment() && (Intrinsics.areEqual(type.getCompany(), "stone_credit")
                    || Intrinsics.areEqual(type.getCompany(), "stone_debit"))
                    && (companion = CurrentOrder.Companion).getInstance().getPagarMeCard() != null
                    && companion.getInstance().getPagarMeCardCvv() == null) {
                // Before it is shown, the dialog gets the saved card, the activity's fragment
                // manager and an OperatingTimeHolder of kind 1 as its dismiss action.
                CardDetailsDialog dialog = new CardDetailsDialog();
                dialog.card = companion.getInstance().getPagarMeCard();
                dialog.fragmentManager = activity.getSupportFragmentManager();
                dialog.onDismissed = new OperatingTimeHolder(activity, 1);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // submitOrder is not called on this path.
                BottomSheetShower.show(dialog, supportFragmentManager, "BOTTOM_SHEET");
            }
            else {
                // Reached when any check fails, for example a null payment type, an offline type,
                // another company code, no saved card, or a CVV already stored, so the order goes
                // straight to submission.
                activity.submitOrder();
            }
            return Unit.INSTANCE;
        }
        }
        return Unit.INSTANCE;
    }
}
