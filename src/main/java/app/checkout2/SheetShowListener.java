package app.checkout2;

import android.content.DialogInterface;

/**
 * On-show hook of PaymentTimerSheet under the name the sheet uses: FragmentSheetExpandListener
 * does the work (not draggable, 80% of the screen height, expanded).
 */
public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final FragmentSheetExpandListener delegate;

    public SheetShowListener(PaymentTimerSheet fragment) {
        this.delegate = new FragmentSheetExpandListener(fragment);
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        delegate.onShow(dialogInterface);
    }
}
