package app.dialogs;

import android.content.Context;

import com.caltanor.core.dialogs.AlertDialog;

/**
 * The dialog builder under the name the product detail menu (app.callbacks.ResultRouter) and the list
 * menu (app.callbacks2.ForwardingCallback) use: the builder whose parameters are filled field by field
 * (params.view is the dialog's own view).
 */
public class AlertDialogBuilder extends AlertDialog.Builder {

    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
