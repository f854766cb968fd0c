/*
 * Colours all three of the alert dialog's buttons, -1, -2 and -3, with one colour resource from
 * the activity when the dialog is shown.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.caltanor.core.activities.ProductDetailActivityV2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonColorListener2 implements DialogInterface.OnShowListener {
   public final ProductDetailActivityV2 activity;
   public final AlertDialog dialog;

   public DialogButtonColorListener2(ProductDetailActivityV2 activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface shownDialog) {
      int initialIndex = ProductDetailActivityV2.INITIAL_INDEX;
      ProductDetailActivityV2 activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AlertDialog dialog = this.dialog;
      Intrinsics.checkNotNullParameter(dialog, "$b");
      // AlertDialog creates its button views only once it is shown, so the colours must be set
      // here and not before show().
      int color = ContextCompat.getColor(activity, 2131099684);
      dialog.getButton(-1).setTextColor(color);
      dialog.getButton(-2).setTextColor(color);
      dialog.getButton(-3).setTextColor(color);
   }
}
