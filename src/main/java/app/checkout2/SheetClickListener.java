/*
 * Click listener whose type code picks the target and action. Code 0 passes an OrderDetailDialog's
 * selectedTime to its onTimeSelected callback and closes the dialog. Code 1 runs an ActionDialog's
 * primary action and closes it. Any other code only closes a MessageBottomSheetFragment. In codes
 * 0 and 1 the callback runs before dismissal.
 */
package app.checkout2;

import android.view.View;

import com.caltanor.core.model.OperatingTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SheetClickListener implements View.OnClickListener {
   public final int type;
   public final View.OnCreateContextMenuListener target;

   public SheetClickListener(View.OnCreateContextMenuListener target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         OrderDetailDialog orderDialog = (OrderDetailDialog)this.target;
         Intrinsics.checkNotNullParameter(orderDialog, "this$0");
         Function1<OperatingTime, Unit> onTimeSelected = orderDialog.onTimeSelected;
         if (onTimeSelected != null) {
            OperatingTime selectedTime = orderDialog.selectedTime;
            // When a callback is set, selectedTime must be non-null. Otherwise checkNotNull throws
            // before dismiss, and the dialog stays open.
            Intrinsics.checkNotNull(selectedTime);
            onTimeSelected.invoke(selectedTime);
         }

         orderDialog.dismiss();
         break;
      case 1:
         ActionDialog actionDialog = (ActionDialog)this.target;
         Intrinsics.checkNotNullParameter(actionDialog, "this$0");
         Function0<Unit> onPrimaryAction = actionDialog.onPrimaryAction;
         if (onPrimaryAction != null) {
            onPrimaryAction.invoke();
         }

         actionDialog.dismiss();
         break;
      default:
         MessageBottomSheetFragment messageSheet = (MessageBottomSheetFragment)this.target;
         Intrinsics.checkNotNullParameter(messageSheet, "this$0");
         messageSheet.dismiss();
      }

   }
}
