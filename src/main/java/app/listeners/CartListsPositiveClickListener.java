package app.listeners;

import android.content.DialogInterface;

import com.caltanor.core.activities.CartActivityV2;

/**
 * The "create list" button of the cart's lists dialog: it asks for the new list's name and saves
 * the whole cart under it, which is AddItemDialogListener's work.
 */
public final class CartListsPositiveClickListener implements DialogInterface.OnClickListener {
    public final CartActivityV2 activity;

    public CartListsPositiveClickListener(CartActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        new AddItemDialogListener(this.activity).onClick(dialogInterface, which);
    }
}
