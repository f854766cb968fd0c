/*
 * Dialog click listener with two behaviours chosen by constructor. The no-argument form has kind 0
 * and a null target, so its click runs nothing. The CartActivity form builds and shows a second
 * dialog with a text field. That dialog's positive button hands the field and the activity to
 * CartNoteDialogListener, and its buttons are recolored on show. A toast with the dialog's message
 * is shown as well.
 */
package app.impulse;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.CartActivity;

import app.binding.DialogBinding;
import app.listeners.CartNoteDialogListener;
import app.listeners.DialogButtonColorizer;
import feedback.ToastHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target stays null, so the null check in the kind 0 branch turns every click into a no-op.
     */
    public EditDialogClickListener() {
        this.kind = 0;
        this.target = null;
    }

    public EditDialogClickListener(CartActivity cartActivity) {
        this.kind = 1;
        this.target = cartActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) obj;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                ha.k_2.f((CartActivity) obj, "this$0");
                int defaultFlag = CartActivity.DEFAULT_FLAG;
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder((CartActivity) obj);
                DialogBinding inflate = DialogBinding.inflate(((CartActivity) obj).getLayoutInflater());
                // The inflated layout's root becomes the dialog body. The EditText comes from the
                // same binding, so the positive listener reads what is typed in this dialog.
                alertDialogBuilder.setView((LinearLayout) inflate.root);
                EditText editText = (EditText) inflate.editText;
                ha.k_2.e(editText, "editDialog");
                alertDialogBuilder.setTitle(2131952033);
                alertDialogBuilder.setMessage(2131951818);
                alertDialogBuilder.setPositiveButton(2131952288, new CartNoteDialogListener(editText, (CartActivity) obj));
                // A null listener leaves the negative button with no action of its own.
                alertDialogBuilder.setNegativeButton(2131951719, null);
                AlertDialog create = alertDialogBuilder.create();
                // The listener is set before show so that it runs when the dialog first appears.
                create.setOnShowListener(new DialogButtonColorizer((CartActivity) obj, create));
                create.show();
                // A failure while showing the toast is printed and swallowed, so no exception
                // escapes onClick after the dialog is already visible.
                try {
                    ToastHelper.show((CartActivity) obj, ((CartActivity) obj).getString(2131951818));
                    return;
                } catch (Exception e9) {
                    e9.printStackTrace();
                    return;
                }
        }
    }
}
