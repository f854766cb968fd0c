/*
 * Handles a dialog button click, with the behavior chosen by the kind code given at construction.
 * Kind 0 treats the target as an optional Function0 and runs it. Any other kind treats the target
 * as a ProductDetailActivity and opens a second dialog with a text field, whose confirm button
 * hands the field and activity to ProductQuantityListener. The clicked dialog and button index are
 * ignored.
 */
package app.impulse;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;
import app.listeners.DialogButtonColorListener;
import app.listeners.ProductQuantityListener;
import kotlin.jvm.internal.Intrinsics;
import app.binding.DialogBinding;
import com.caltanor.core.activities.ProductDetailActivity;
import androidx.appcompat.app.AlertDialog.Builder;
import kotlin.jvm.functions.Function0;
import feedback.ToastHelper;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface d, int which) {
        Function0 function0;
        int i = kind;
        Object obj = target;
        // A target of the wrong type for the kind fails with a ClassCastException, for example
        // kind 1 with a Function0 target.
        switch (i) {
            case 0:
                function0 = (Function0) obj;
                if (function0 != null) {
                    function0.invoke();
                    break;
                } else {
                    return;
                }
            default:
                ProductDetailActivity productDetailActivity = (ProductDetailActivity) obj;
                Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
                int i2 = ProductDetailActivity.defaultIndex;
                Builder alertDialogBuilder = new Builder(productDetailActivity);
                DialogBinding inflate = DialogBinding.inflate(productDetailActivity.getLayoutInflater());
                alertDialogBuilder.setView((LinearLayout) inflate.root);
                EditText editText = (EditText) inflate.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "editDialog");
                alertDialogBuilder.setTitle(2131952033);
                alertDialogBuilder.setMessage(2131951818);
                alertDialogBuilder.setPositiveButton(2131952288, new ProductQuantityListener(editText, productDetailActivity));
                alertDialogBuilder.setNegativeButton(2131951719, null);
                AlertDialog create = alertDialogBuilder.create();
                // The show listener is set before show so it fires on this showing and recolors
                // the buttons.
                create.setOnShowListener(new DialogButtonColorListener(productDetailActivity, create));
                create.show();
                // The toast repeats the dialog's message string. Any exception from showing it is
                // printed and swallowed, so the click handler still returns normally.
                try {
                    ToastHelper.show(productDetailActivity, productDetailActivity.getString(2131951818));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
