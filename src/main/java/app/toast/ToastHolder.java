package app.toast;

import android.widget.Toast;

/**
 * The toast on screen, so that a new one can cancel it before it is shown.
 */
public final class ToastHolder {
    public static Toast toast;

    private ToastHolder() {
    }
}
