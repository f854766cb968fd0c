package app.ui;

import android.widget.Toast;

/**
 * The toast on screen under the name the product detail menu (app.callbacks.ResultRouter) keeps it,
 * so that a new one can cancel it before it is shown.
 */
public final class ToastHolder {
    public static Toast currentToast;

    private ToastHolder() {
    }
}
