/*
 * Click action for the card sheet's button. With no card selected, it opens a PaymentFormSheet
 * whose result callback is bound to the sheet. With a card selected, it opens the installment
 * sheet when the selected type has installments, otherwise the card details dialog. It then stores
 * the card on the current order and dismisses the card sheet. Showing anything requires the
 * sheet's FragmentManager.
 */
package app.checkout2;

import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import dialogs.BottomSheetShower;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShowCardSheetAction extends Lambda implements Function0 {
    public final CardPaymentSheet sheet;

    public ShowCardSheetAction(CardPaymentSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override 
    public final Object invoke() {
        CardPaymentSheet sheet = this.sheet;
        // In this branch the card sheet stays open and nothing is stored on the current order.
        if (sheet.selectedCard == null) {
            androidx.fragment.app.FragmentManager activity = sheet.activity;
            if (activity != null) {
                PaymentFormSheet fragment = new PaymentFormSheet();
                fragment.resultCallback = new BrandInfoCallback(sheet, 0);
                BottomSheetShower.show(fragment, activity, "Create stone card bottom sheet");
            }
        } else {
            androidx.fragment.app.FragmentManager activity2 = sheet.activity;
            if (activity2 != null) {
                PaymentType paymentType = sheet.selectedType;
                List<PaymentType.Installment> installmentList = paymentType != null ? paymentType.getInstallmentList() : null;
                // A null type, or a type with a missing or empty installment list, leads to the
                // details dialog. That dialog also needs both a selected group and type; if either
                // is null, nothing is shown, yet the card is still stored and the sheet dismissed
                // below.
                if (installmentList == null || installmentList.isEmpty()) {
                    PaymentTypeGroup paymentTypeGroup = sheet.selectedGroup;
                    if (paymentTypeGroup != null) {
                        PaymentType paymentType2 = sheet.selectedType;
                        if (paymentType2 != null) {
                            PagarMeCard pagarMeCard = sheet.selectedCard;
                            List<PaymentTypeGroup> list = sheet.groups;
                            Function2 function2 = sheet.onPaymentSelected;
                            CardDetailsDialog cardDetailsDialog = new CardDetailsDialog();
                            cardDetailsDialog.fragmentManager = activity2;
                            cardDetailsDialog.card = pagarMeCard;
                            cardDetailsDialog.paymentTypeGroups = list;
                            cardDetailsDialog.paymentTypeGroup = paymentTypeGroup;
                            cardDetailsDialog.paymentType = paymentType2;
                            // The callback the card sheet received is passed on unchanged.
                            cardDetailsDialog.onPaymentSelected = function2;
                            cardDetailsDialog.show(activity2, "CVV BOTTOM SHEET");
                        }
                    }
                } else {
                    InstallmentBottomSheet installmentBottomSheet = new InstallmentBottomSheet();
                    PaymentType paymentType3 = sheet.selectedType;
                    List<PaymentType.Installment> installmentList2 = paymentType3 != null ? paymentType3.getInstallmentList() : null;
                    if (installmentList2 == null) {
                        installmentList2 = EmptyList.INSTANCE;
                    }
                    installmentBottomSheet.installments = installmentList2;
                    installmentBottomSheet.paymentTypeGroup = sheet.selectedGroup;
                    installmentBottomSheet.selectedPaymentType = sheet.selectedType;
                    installmentBottomSheet.onInstallmentConfirmed = sheet.onPaymentSelected;
                    installmentBottomSheet.onDismiss = NoOpAction.INSTANCE;
                    installmentBottomSheet.show(activity2, "Bottom sheet");
                }
            }
            // Runs after either dialog is requested and even when activity2 is null, so in every
            // selected-card case the card is recorded and the sheet closes.
            CurrentOrder.Companion.getInstance().setPagarMeCard(sheet.selectedCard);
            sheet.dismiss();
        }
        return Unit.INSTANCE;
    }
}
