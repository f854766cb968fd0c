package listeners;

import android.content.DialogInterface;

/** Negative dialog button: the dialog only closes. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
