package scanner;

import android.content.Context;

import camera.CameraWrapper;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * The barcode scanner view of BarScannerActivity (ZXingScannerView) with the two members the
 * app's scanner code reaches directly: the result handler and the open camera. After a result the
 * view stops reporting; setting resultHandler and resuming the camera (cameraWrapper.resume())
 * scans again, as UiActionRunnable does 1.5 s after a barcode was looked up.
 */
public class ScannerView extends ZXingScannerView {
    /** The screen that gets the next barcode. */
    public ZXingScannerView.ResultHandler resultHandler;

    /** The open camera; null while the camera is stopped. */
    public CameraWrapper cameraWrapper;

    public ScannerView(Context context) {
        super(context);
    }

    @Override
    public void setResultHandler(ZXingScannerView.ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        super.setResultHandler(resultHandler);
    }

    @Override
    public void startCamera(int cameraId) {
        super.startCamera(cameraId);
        this.cameraWrapper = new CameraWrapper(this);
    }

    @Override
    public void stopCamera() {
        super.stopCamera();
        this.cameraWrapper = null;
    }
}
