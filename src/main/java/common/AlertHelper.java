package common;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.navigation.ActivityNavigator;

/**
 * The dialog helper the cart's limit checks call: sets the positive button (text resource and
 * listener) on the builder and shows the dialog, as {@link ActivityNavigator#showAlert} does.
 */
public final class AlertHelper {
    private AlertHelper() {
    }

    public static AlertDialog showAlert(DialogInterface.OnClickListener listener, AlertDialog.Builder builder, int positiveText) {
        return ActivityNavigator.showAlert(listener, builder, positiveText);
    }
}
