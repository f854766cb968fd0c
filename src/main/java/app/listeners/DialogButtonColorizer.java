/*
 * Show listener that recolors all three AlertDialog buttons with the deep_orange color resource,
 * resolved through the owning activity. The coloring happens in onShow because AlertDialog buttons
 * can be fetched only after the dialog is shown.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.caltanor.core.R;
import com.caltanor.core.activities.CartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonColorizer implements DialogInterface.OnShowListener {
  public final CartActivity activity;
  public final AlertDialog dialog;

  public DialogButtonColorizer(CartActivity cartActivity, AlertDialog alertDialog) {
    this.activity = cartActivity;
    this.dialog = alertDialog;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    int defaultFlag = CartActivity.DEFAULT_FLAG;
    CartActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    AlertDialog dialog = this.dialog;
    Intrinsics.checkNotNullParameter(dialog, "$b");
    int color = ContextCompat.getColor(activity, R.color.deep_orange);
    // -1, -2 and -3 are DialogInterface's positive, negative and neutral button ids. All three get
    // the same color.
    dialog.getButton(-1).setTextColor(color);
    dialog.getButton(-2).setTextColor(color);
    dialog.getButton(-3).setTextColor(color);
  }
}
