package tasks;

import android.view.View;
import android.view.Window;

import app.checkout2.DeliveryMethodDialog;

/**
 * Runs on the UI thread after DeliveryMethodDialog changes the visibility and margins of its
 * buttons. Kind 1 lays the dialog's views out again so the changes show.
 */
public final class ViewRefresher implements Runnable {
    public final DeliveryMethodDialog dialog;
    public final int kind;

    public ViewRefresher(DeliveryMethodDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.requestLayout();
                decorView.invalidate();
            }
        }
    }
}
