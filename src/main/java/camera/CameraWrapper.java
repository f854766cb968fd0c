package camera;

import scanner.ScannerView;

/** The camera opened by a ScannerView (startCamera); resume() lets the preview report barcodes again. */
public final class CameraWrapper {
    public final ScannerView scannerView;

    public CameraWrapper(ScannerView scannerView) {
        this.scannerView = scannerView;
    }

    /** Scanning goes on: the next barcode goes to the view's resultHandler. */
    public void resume() {
        this.scannerView.setResultHandler(this.scannerView.resultHandler);
    }
}
