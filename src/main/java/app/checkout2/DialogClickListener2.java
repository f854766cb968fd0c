/*
 * Click listener whose type code picks the target's class and action. Code 0 dismisses a
 * ConfirmDialog, and code 1 dismisses an AddressBottomSheet and then runs its onDismiss callback.
 * Code 2 checks the CPF typed into an ActionDialog. Any other code shows the loading dialog and
 * requests the drive-thru delivery fee for the session's market. If the type and target do not
 * match, the click fails with ClassCastException.
 */
package app.checkout2;

import android.view.View;

import api.ApiService;
import app.impulse.BrandSession;
import services.AppServices;
import app.tabs.LoadingDialogManager;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.Market;
import views.binding.CustomerDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements View.OnClickListener {
   public final int type;
   public final View.OnCreateContextMenuListener target;

   public DialogClickListener2(View.OnCreateContextMenuListener target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0: {
         ConfirmDialog confirmDialog = (ConfirmDialog)this.target;
         Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
         confirmDialog.dismiss();
         return;
      }
      case 1: {
         AddressBottomSheet addressSheet = (AddressBottomSheet)this.target;
         Intrinsics.checkNotNullParameter(addressSheet, "this$0");
         addressSheet.dismiss();
         Function0<Unit> onDismiss = addressSheet.onDismiss;
         if (onDismiss != null) {
            onDismiss.invoke();
         }
         return;
      }
      case 2: {
         ActionDialog actionDialog = (ActionDialog)this.target;
         Intrinsics.checkNotNullParameter(actionDialog, "this$0");
         CustomerDialogBinding binding = actionDialog.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         Function1<String, Unit> callback;
         String text;
         // Only the length is checked here. Text shorter than 11 characters, such as "123.456"
         // (7), sends the Portuguese error text to onInput. Eleven or more, such as "12345678901",
         // sends the raw text, including any formatting, to onTextChanged.
         if (binding.cpfInput.getText().toString().length() < 11) {
            callback = actionDialog.onInput;
            if (callback != null) {
               text = "Por favor, digite um CPF válido";
               callback.invoke(text);
            }
         } else {
            callback = actionDialog.onTextChanged;
            if (callback != null) {
               CustomerDialogBinding binding1 = actionDialog.binding;
               if (binding1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               text = binding1.cpfInput.getText().toString();
               callback.invoke(text);
            }
         }

         // The dialog closes on both branches, even when the matching callback is null.
         actionDialog.dismiss();
         return;
      }
      default: {
         DeliveryMethodBottomSheet deliverySheet = (DeliveryMethodBottomSheet)this.target;
         Intrinsics.checkNotNullParameter(deliverySheet, "this$0");
         LoadingDialogManager.show(deliverySheet.requireContext());
         ApiService apiService = AppServices.INSTANCE.getApiService();
         Market market = BrandSession.getMarket();
         String marketId;
         // If the session has no market, or the market has no id, the request is sent with "0" as
         // the market id.
         if (market == null || (marketId = market.getId()) == null) {
            marketId = "0";
         }

         // The loading dialog is not closed here. The response is handed to a
         // DeliveryFeeResultCallback built on this sheet.
         apiService.getDeliveryFee(marketId, DeliveryType.DRIVETHRU, null, null, new DeliveryFeeResultCallback(deliverySheet));
         return;
      }
      }
   }
}
