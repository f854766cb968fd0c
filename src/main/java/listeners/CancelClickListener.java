package listeners;

import android.content.DialogInterface;

/** Negative dialog button: the dialog only closes. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The first commit's negative-button listener: the dialog is cancelled (and so closed).
        new app.crm.ui.DialogCancelClickListener().onClick(dialog, which);
    }
}
