package app.listeners;

import android.content.Context;

import com.caltanor.core.dialogs.AlertDialog;

/**
 * The alert builder of the cart screen's checks: the project's builder whose parameters are
 * written field by field (params.mTitle, params.mMessage) and applied when the dialog is made.
 */
public final class ThemedDialogBuilder extends AlertDialog.Builder {
    public ThemedDialogBuilder(Context context) {
        super(context);
    }
}
