/*
 * Runs when the card form validates. It copies every field into a CardInfo and records it, with
 * the fragment's payment type and group, on the shared CurrentOrder. It then either finishes the
 * choice at once or opens an InstallmentBottomSheet, depending on the fragment's installments
 * list. The fragment's onPaymentSelected receives the group and type directly or becomes the
 * sheet's confirm callback, and the fragment is dismissed last on both paths.
 */
package app.checkout2;

import app.fuel.retry.PhoneFormatter;
import com.caltanor.core.model.CardInfo;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;
import com.afollestad.vvalidator.form.FormResult;

import java.util.List;

public final class CardInfoSubmitLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CheckoutFormFragment fragment;
    /**
     * When true, invoke leaves expiry and CVV null in the CardInfo it builds.
     */
    public final boolean usePersonalDocument;

    public CardInfoSubmitLambda(CheckoutFormFragment checkoutFormFragment, boolean z) {
        super(1);
        this.fragment = checkoutFormFragment;
        this.usePersonalDocument = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // The FormResult is only null-checked and its content is never read; all values come
        // straight from the binding's edit texts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((FormResult) obj, "it");
        // Card number and CEP go through onlyDigits, the other fields are taken as typed. With the
        // flag (a rede_uze card, whose form hides them), expiry and CVV are passed as null.
        CardInfo cardInfo = new CardInfo(PhoneFormatter.onlyDigits(String.valueOf(this.fragment.getBinding().cardNumberEditText.getText())), this.usePersonalDocument ? null : String.valueOf(this.fragment.getBinding().expirationDateEditText.getText()), String.valueOf(this.fragment.getBinding().nameEditText.getText()), this.usePersonalDocument ? null : String.valueOf(this.fragment.getBinding().cvvEditText.getText()), String.valueOf(this.fragment.getBinding().cpfEditText.getText()), String.valueOf(this.fragment.getBinding().birthDateEditText.getText()), PhoneFormatter.onlyDigits(String.valueOf(this.fragment.getBinding().cepEditText.getText())), String.valueOf(this.fragment.getBinding().streetEditText.getText()), String.valueOf(this.fragment.getBinding().numberEditText.getText()), String.valueOf(this.fragment.getBinding().complementEditText.getText()), String.valueOf(this.fragment.getBinding().referenceEditText.getText()), String.valueOf(this.fragment.getBinding().neighborhoodEditText.getText()), String.valueOf(this.fragment.getBinding().cityEditText.getText()), String.valueOf(this.fragment.getBinding().stateEditText.getText()));
        CurrentOrder.Companion.getInstance().setCardInfo(cardInfo);
        CurrentOrder.Companion.getInstance().setPaymentType(this.fragment.paymentType);
        CurrentOrder.Companion.getInstance().setPaymentTypeGroup(this.fragment.paymentGroup);
        // The order's PagarMe card is set to null alongside the new CardInfo.
        CurrentOrder.Companion.getInstance().setPagarMeCard(null);
        List<PaymentType.Installment> list = this.fragment.installments;
        // A null, empty or single-entry list skips the installment choice and fixes one parcel.
        // For example, a list of 3 goes to the else branch and opens the sheet, while a list of 1
        // sets parcels to 1.
        if (list == null || list.size() <= 1) {
            CurrentOrder.Companion.getInstance().setNumberOfParcels(1);
            PaymentTypeGroup paymentTypeGroup = this.fragment.paymentGroup;
            // Group, type and callback must all be non-null for the callback to fire; if any is
            // missing, the card info is still stored and the fragment still dismissed.
            if (paymentTypeGroup != null) {
                PaymentType paymentType = this.fragment.paymentType;
                if (paymentType != null) {
                    kotlin.jvm.functions.Function2 function2 = this.fragment.onPaymentSelected;
                    if (function2 != null) {
                        function2.invoke(paymentTypeGroup, paymentType);
                    }
                }
            }
        } else {
            // The number of parcels is not set on this path; the sheet gets the list, the group,
            // the type and the fragment's onPaymentSelected as its confirm callback.
            PaymentTypeGroup paymentTypeGroup2 = this.fragment.paymentGroup;
            if (paymentTypeGroup2 != null) {
                PaymentType paymentType2 = this.fragment.paymentType;
                if (paymentType2 != null) {
                    InstallmentBottomSheet installmentBottomSheet = new InstallmentBottomSheet();
                    installmentBottomSheet.installments = this.fragment.installments;
                    installmentBottomSheet.paymentTypeGroup = paymentTypeGroup2;
                    installmentBottomSheet.selectedPaymentType = paymentType2;
                    installmentBottomSheet.onInstallmentConfirmed = this.fragment.onPaymentSelected;
                    // Dismissing the installment sheet runs a no-op.
                    installmentBottomSheet.onDismiss = EmptyAction.emptyAction;
                    // It is shown through the activity's fragment manager, so the sheet does not
                    // depend on this fragment, which is dismissed right after.
                    installmentBottomSheet.show(this.fragment.requireActivity().getSupportFragmentManager(), "Bottom sheet");
                }
            }
        }
        // Runs on every path, including when group or type is null and nothing happened beyond
        // storing the card info.
        this.fragment.dismiss();
        return S9.q_2.a;
    }
}
