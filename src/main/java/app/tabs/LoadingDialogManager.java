package app.tabs;

import app.checkout2.LoadingDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogManager {
   public static LoadingDialog dialog;

   /**
    * The context must be an Activity because of the cast below. Each call dismisses the previous
    * static dialog before replacing it.
    */
   public static void show(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      dismiss();
      dialog = new LoadingDialog(context, null);
      LoadingDialog loadingDialog = dialog;
      if (loadingDialog != null) {
         loadingDialog.setCancelable(false);
      }

      // The dialog is skipped when the activity is finishing.
      if (!((Activity)context).isFinishing()) {
         loadingDialog = dialog;
         if (loadingDialog != null) {
            loadingDialog.show();
         }
      }

   }

   public static void dismiss() {
      Dialog currentDialog = dialog;
      if (currentDialog != null && currentDialog.isShowing()) {
         currentDialog = dialog;
         if (currentDialog != null) {
            currentDialog.dismiss();
         }
      }

   }

   /** The name some callers use for dismiss(). */
   public static void hide() {
      dismiss();
   }
}
