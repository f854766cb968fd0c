/*
 * Action behind the payment button built by PaymentTypeContent. It routes the chosen type to its
 * next step: an installment picker, a card sheet, a card form, a company-specific form, a cash
 * form, or direct storage in CurrentOrder followed by the selection callback. Each follow-up sheet
 * receives the owner sheet's selected group and onPaymentSelected callback, so the final choice
 * reaches the same listener. The branches are tested in order, and the first match wins.
 */
package app.checkout2;

import androidx.fragment.app.FragmentManager;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

public final class PaymentSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final PaymentTypeBottomSheet2 owner;
   public final PaymentType paymentType;

   public PaymentSelectAction(PaymentTypeBottomSheet2 owner, PaymentType paymentType) {
      super(0);
      this.owner = owner;
      this.paymentType = paymentType;
   }

   @Override
   public final Object invoke() {
      PaymentTypeBottomSheet2 sheet = this.owner;
      PaymentType paymentType = this.paymentType;
      List<PaymentType.Installment> installmentList;
      // Offline types with more than one installment open the installment picker first. This test
      // comes before the cash test, so a cash type with several installments also lands here.
      if (!paymentType.isOnlinePayment() && (installmentList = paymentType.getInstallmentList()) != null && installmentList.size() > 1) {
         InstallmentBottomSheet installmentSheet = new InstallmentBottomSheet();
         List installments = paymentType.getInstallmentList();
         if (installments == null) {
            installments = kotlin.collections.CollectionsKt.emptyList();
         }

         installmentSheet.installments = installments;
         installmentSheet.paymentTypeGroup = sheet.selectedGroup;
         installmentSheet.selectedPaymentType = paymentType;
         installmentSheet.onInstallmentConfirmed = sheet.onPaymentSelected;
         installmentSheet.onDismiss = EmptyAction3.INSTANCE;
         // The picker is shown through the activity's support fragment manager rather than the
         // sheet's stored one. The current sheet is dismissed afterwards.
         installmentSheet.show(sheet.requireActivity().getSupportFragmentManager(), "Bottom sheet");
         sheet.dismiss();
      } else if (paymentType.isOnlinePayment() && ha.k_2.a(paymentType.getCompany(), "stone_credit")
            || paymentType.isOnlinePayment() && ha.k_2.a(paymentType.getCompany(), "stone_debit")) {
         // This branch handles online types whose company matches either card literal. It is the
         // only branch that skips the closing dismiss at the end, so with no stored fragment
         // manager nothing opens and this sheet stays up.
         FragmentManager fragmentManager = sheet.fragmentManager;
         if (fragmentManager != null) {
            sheet.dismiss();
            CardPaymentSheet cardPaymentSheet = new CardPaymentSheet();
            cardPaymentSheet.activity = fragmentManager;
            cardPaymentSheet.groups = sheet.paymentTypeGroups;
            cardPaymentSheet.selectedGroup = sheet.selectedGroup;
            cardPaymentSheet.selectedType = paymentType;
            cardPaymentSheet.onPaymentSelected = sheet.onPaymentSelected;
            cardPaymentSheet.show(fragmentManager, "CARD CHOOSE BOTTOM SHEET");
         }
      } else {
         // Online types for which isPix() is false and whose company is not the next branch's
         // literal open CheckoutFormFragment. It receives the type's installment list, which may
         // be null here.
         if (paymentType.isOnlinePayment() && !ha.k_2.a(paymentType.getCompany(), "picpay") && !paymentType.isPix()) {
            FragmentManager fragmentManager = sheet.fragmentManager;
            if (fragmentManager != null) {
               CheckoutFormFragment formFragment = new CheckoutFormFragment();
               formFragment.installments = paymentType.getInstallmentList();
               formFragment.onPaymentSelected = sheet.onPaymentSelected;
               formFragment.paymentGroup = sheet.selectedGroup;
               formFragment.paymentType = paymentType;
               formFragment.show(fragmentManager, "PAYMENT GROUPS BOTTOM SHEET");
            }
         } else if (paymentType.isOnlinePayment() && ha.k_2.a(paymentType.getCompany(), "picpay")) {
            FragmentManager fragmentManager = sheet.fragmentManager;
            if (fragmentManager != null) {
               PaymentTypeGroup selectedGroup = sheet.selectedGroup;
               // This form also needs a selected group. Without one, or without a fragment
               // manager, nothing opens, but the sheet is still dismissed below.
               if (selectedGroup != null) {
                  PicPayFormFragment picPayForm = new PicPayFormFragment();
                  picPayForm.onPaymentSelected = sheet.onPaymentSelected;
                  picPayForm.group = selectedGroup;
                  picPayForm.type = paymentType;
                  picPayForm.show(fragmentManager, "PicPay Bottom Sheet");
               }
            }
         } else if (paymentType.isOnlinePayment() || !ha.k_2.a(paymentType.getCompany(), "cash")) {
            // An online type reaching here must have isPix() true, since the branches above took
            // the other online cases. Offline types reach here whenever the cash test fails. For
            // example, an offline type with one installment and a non-cash company skips every
            // form and is stored directly.
            if (paymentType.isOnlinePayment() && paymentType.isPix()) {
               PaymentTypeGroup group = sheet.selectedGroup;
               if (group != null) {
                  // The CurrentOrder singleton is updated before the callback runs. A null
                  // selected group skips both steps.
                  CurrentOrder.Companion.getInstance().setPaymentType(paymentType);
                  CurrentOrder.Companion.getInstance().setPaymentTypeGroup(group);
                  kotlin.jvm.functions.Function2 callback = sheet.onPaymentSelected;
                  if (callback != null) {
                     callback.invoke(group, paymentType);
                  }
               }
            } else {
               PaymentTypeGroup group = sheet.selectedGroup;
               if (group != null) {
                  CurrentOrder.Companion.getInstance().setPaymentType(paymentType);
                  CurrentOrder.Companion.getInstance().setPaymentTypeGroup(group);
                  kotlin.jvm.functions.Function2 callback = sheet.onPaymentSelected;
                  if (callback != null) {
                     callback.invoke(group, paymentType);
                  }
               }
            }
         } else {
            FragmentManager fragmentManager = sheet.fragmentManager;
            if (fragmentManager != null) {
               // Only offline types that pass the cash test and have at most one installment reach
               // this cash form.
               MoneyFormFragment moneyForm = new MoneyFormFragment();
               moneyForm.paymentType = paymentType;
               moneyForm.group = sheet.selectedGroup;
               moneyForm.onPaymentSelected = sheet.onPaymentSelected;
               moneyForm.show(fragmentManager, "MONEY FORM");
            }
         }

         // Every sub-branch of this else ends here, so the sheet closes even when no follow-up
         // sheet could be shown.
         sheet.dismiss();
      }

      return S9.q_2.a;
   }
}
