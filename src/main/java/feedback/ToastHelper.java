package feedback;

import android.content.Context;
import android.widget.Toast;

import app.toast.ToastHolder;

/**
 * Shows a long toast, cancelling the one on screen first.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, String message) {
        Toast current = ToastHolder.toast;
        if (current != null) {
            current.cancel();
        }
        ToastHolder.toast = null;
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        ToastHolder.toast = toast;
        toast.show();
    }

    /** Same as show, under the name some callers use. */
    public static void showToast(Context context, String message) {
        show(context, message);
    }

    /** Same as show, under the name some callers use. */
    public static void showMessage(Context context, String message) {
        show(context, message);
    }
}
