package app.listeners;

import android.content.DialogInterface;

/**
 * The cancel button of the cart's lists dialog: it only closes the dialog.
 */
public final class CartListsNegativeClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
