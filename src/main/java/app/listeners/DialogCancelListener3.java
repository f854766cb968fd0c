/*
 * Cancels the dialog whose button was clicked, for any button; cancelling also triggers any cancel
 * listener set on that dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.caltanor.core.activities.ProductDetailActivityV2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener3 implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int initialIndex = ProductDetailActivityV2.INITIAL_INDEX;
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      dialog.cancel();
   }
}
