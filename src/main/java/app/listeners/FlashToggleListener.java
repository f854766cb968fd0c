package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import com.caltanor.core.activities.BarScannerActivity;

import scanner.ScannerView;

public final class FlashToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BarScannerActivity activity;

    public FlashToggleListener(BarScannerActivity barScannerActivity) {
        this.activity = barScannerActivity;
    }

    /**
     * The scanner view must already be assigned on the activity; if it is still null, the method
     * ends by throwing instead of ignoring the toggle.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = BarScannerActivity.DEFAULT_VALUE;
        BarScannerActivity barScannerActivity = this.activity;
        ha.k_2.f(barScannerActivity, "this$0");
        ScannerView scannerView = barScannerActivity.scannerView;
        if (scannerView != null) {
            scannerView.setFlash(z);
        } else {
            ha.k_2.m("mScannerView");
            throw null;
        }
    }
}
