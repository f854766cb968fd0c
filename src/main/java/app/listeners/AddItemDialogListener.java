/*
 * Opens a naming dialog on the cart screen. When the positive button is pressed, it hands the
 * typed text to ListSelectionListener in mode 0. DialogShowColorListener recolours the buttons
 * once the dialog is on screen. Right after the dialog is shown, a toast repeats the dialog's
 * message string.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import feedback.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.CartActivityV2;
import app.binding.DialogBinding;

public final class AddItemDialogListener implements DialogInterface.OnClickListener {
    public final CartActivityV2 activity;

    public AddItemDialogListener(CartActivityV2 cartActivityV2) {
        this.activity = cartActivityV2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        CartActivityV2 cartActivityV2 = this.activity;
        Intrinsics.checkNotNullParameter(cartActivityV2, "this$0");
        int i4 = CartActivityV2.DEFAULT_VALUE;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(cartActivityV2);
        DialogBinding dialogBinding = DialogBinding.inflate(cartActivityV2.getLayoutInflater());
        // The inflated root becomes the dialog body; editDialog inside it is the field whose text
        // later becomes the list name.
        alertDialogBuilder.setView((LinearLayout) dialogBinding.root);
        EditText editText = (EditText) dialogBinding.editDialog;
        Intrinsics.checkNotNullExpressionValue(editText, "editDialog");
        alertDialogBuilder.setTitle(2131952033);
        alertDialogBuilder.setMessage(2131951818);
        alertDialogBuilder.setPositiveButton(2131952288, new ListSelectionListener(editText, cartActivityV2, 0));
        // A null listener still closes the dialog, because AlertDialog dismisses itself on any
        // button press.
        alertDialogBuilder.setNegativeButton(2131951719, null);
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Button colours are set from the show listener because the dialog's buttons only exist
        // once the dialog has been created.
        alertDialog.setOnShowListener(new DialogShowColorListener(cartActivityV2, alertDialog));
        alertDialog.show();
        // A failing toast is only printed, so the dialog that was just shown stays open.
        try {
            ToastHelper.show(cartActivityV2, cartActivityV2.getString(2131951818));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
