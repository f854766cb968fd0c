/*
 * One click listener used by several screens; the type code given at construction decides how the
 * target is cast and what runs. Code 0 closes a BannerSheet, code 1 closes an ActionDialog and
 * then runs its secondary action, and code 2 runs a MessageBottomSheetFragment's confirm action
 * and then closes it. Any other code makes a CartActivity open the product lists dialog when the
 * profile is complete, or ask for profile completion otherwise. If the type and target do not
 * match, the cast throws ClassCastException on click.
 */
package app.checkout2;

import android.view.View;

import app.crm2.CustomerProfile;
import com.caltanor.core.activities.CartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher4 implements View.OnClickListener {
   public final int type;
   public final Object target;

   public ClickDispatcher4(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch(this.type) {
         case 0: {
            BannerSheet bannerSheet = (BannerSheet)target;
            Intrinsics.checkNotNullParameter(bannerSheet, "this$0");
            bannerSheet.dismiss();
         }
            break;
         case 1: {
            ActionDialog actionDialog = (ActionDialog)target;
            Intrinsics.checkNotNullParameter(actionDialog, "this$0");
            // The dialog is dismissed before the callback runs, which is the reverse of case 2. A
            // null callback only closes the dialog.
            actionDialog.dismiss();
            Function0<Unit> onSecondaryAction = actionDialog.onSecondaryAction;
            if (onSecondaryAction != null) {
               onSecondaryAction.invoke();
            }
            break;
         }
         case 2: {
            MessageBottomSheetFragment messageSheet = (MessageBottomSheetFragment)target;
            Intrinsics.checkNotNullParameter(messageSheet, "this$0");
            Function0<Unit> onConfirm = messageSheet.onConfirm;
            if (onConfirm != null) {
               onConfirm.invoke();
            }

            messageSheet.dismiss();
         }
            break;
         default: {
            int flag = CartActivity.DEFAULT_FLAG;
            CartActivity activity = (CartActivity)target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            if (CustomerProfile.isProfileComplete()) {
               activity.showProductListsDialog();
            } else {
               activity.completeProfile();
            }
         }
      }

   }
}
