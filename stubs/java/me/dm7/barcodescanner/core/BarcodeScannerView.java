// Stand-in for me.dm7.barcodescanner.core.BarcodeScannerView (barcodescanner 1.9.13, served by no registry): the camera is a device, so this view keeps the camera and flash settings and shows an empty frame.
package me.dm7.barcodescanner.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The camera preview frame of the scanner. Here no camera is opened: startCamera and stopCamera
 * only record whether scanning is on, and the flash and autofocus settings are kept for reading back.
 */
public abstract class BarcodeScannerView extends FrameLayout {
    private boolean cameraStarted;
    private int cameraId = -1;
    private boolean flash;
    private boolean autoFocus = true;

    public BarcodeScannerView(Context context) {
        super(context);
    }

    /** Starts scanning with the default (back) camera. */
    public void startCamera() {
        startCamera(-1);
    }

    /** Starts scanning with the given camera id (-1: the default camera). */
    public void startCamera(int cameraId) {
        this.cameraId = cameraId;
        this.cameraStarted = true;
    }

    /** Stops scanning and releases the camera. */
    public void stopCamera() {
        this.cameraStarted = false;
    }

    /** True between startCamera and stopCamera. */
    public boolean isCameraStarted() {
        return cameraStarted;
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setFlash(boolean flag) {
        this.flash = flag;
    }

    public boolean getFlash() {
        return flash;
    }

    public void toggleFlash() {
        this.flash = !this.flash;
    }

    public void setAutoFocus(boolean state) {
        this.autoFocus = state;
    }

    public boolean getAutoFocus() {
        return autoFocus;
    }
}
