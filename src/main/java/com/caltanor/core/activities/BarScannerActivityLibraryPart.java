package com.caltanor.core.activities;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.EnumMap;

/**
 * Library internals that R8 inlined into BarScannerActivity, moved here verbatim: the body of
 * ZXingScannerView's constructor (viewfinder styling and the MultiFormatReader set-up, written to
 * private fields), BarcodeScannerView.stopCamera() and BarcodeScannerView.startCamera(int). The
 * activity now calls the library's own constructor, stopCamera() and startCamera(int). Not built.
 */
final class BarScannerActivityLibraryPart {
    // From onCreate, after "Fa.a_2 scanner = new Fa.a_2(this);" (the ZXingScannerView constructor):
    void constructorBody(Fa.a_2 scanner) {
                    scanner.w = true;
                    scanner.x = true;
                    scanner.y = true;
                    scanner.z = scanner.getResources().getColor(2131100542);
                    scanner.A = scanner.getResources().getColor(2131100541);
                    scanner.B = scanner.getResources().getColor(2131100543);
                    scanner.C = scanner.getResources().getInteger(2131427406);
                    scanner.D = scanner.getResources().getInteger(2131427405);
                    scanner.E = false;
                    scanner.F = 0;
                    scanner.G = false;

                    Context context = scanner.getContext();
                    // The viewfinder reads the colours and sizes assigned just above, so those
                    // assignments must come first.
                    Ea.i_2 viewFinder = new Ea.i_2(context);
                    viewFinder.setBorderColor(scanner.A);
                    viewFinder.setLaserColor(scanner.z);
                    viewFinder.setLaserEnabled(scanner.y);
                    viewFinder.setBorderStrokeWidth(scanner.C);
                    viewFinder.setBorderLineLength(scanner.D);
                    viewFinder.setMaskColor(scanner.B);
                    viewFinder.setBorderCornerRounded(scanner.E);
                    viewFinder.setBorderCornerRadius(scanner.F);
                    viewFinder.setSquareViewFinder(scanner.G);
                    viewFinder.setViewFinderOffset(0);

                    scanner.c = viewFinder;
                    EnumMap hints = new EnumMap<>(com.google.zxing.DecodeHintType.class);
                    hints.put(com.google.zxing.DecodeHintType.POSSIBLE_FORMATS, scanner.getFormats());
                    scanner.H = new com.google.zxing.MultiFormatReader();
                    scanner.H.c(hints);
    }

    // From onPause (BarcodeScannerView.stopCamera()):
    void stopCamera(Ea.a_2 scannerView1) {
        // Stops the preview and releases the camera
        if (scannerView1.a != null) {
            scannerView1.b.e();
            Ea.d_2 preview = scannerView1.b;
            preview.a = null;
            preview.w = null;
            scannerView1.a.a.release();
            scannerView1.a = null;
        }
        // The thread is quit and cleared so the next onResume starts a new one.
        HandlerThread cameraThread = scannerView1.e;
        if (cameraThread != null) {
            cameraThread.quit();
            scannerView1.e = null;
        }
    }

    // From onResume (BarcodeScannerView.startCamera(cameraId)):
    void startCamera(Ea.a_2 scannerView2, int requestedCamera) {
        // Opens the camera on a dedicated handler thread
        if (scannerView2.e == null) {
            // Created only when absent, so a resume with a live thread reuses it.
            Ea.c_2 handlerThread = new Ea.c_2("CameraHandlerThread");
            handlerThread.a = scannerView2;
            handlerThread.start();
            scannerView2.e = handlerThread;
        }
        Ea.c_2 cameraThread = scannerView2.e;
        cameraThread.getClass();
        // Opening is posted to the camera thread, so onResume returns before the camera is open.
        new Handler(cameraThread.getLooper()).post(new Ea.b_2(cameraThread, requestedCamera));
    }
}
