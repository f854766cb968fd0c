// Stand-in for me.dm7.barcodescanner.zxing.ZXingScannerView (barcodescanner 1.9.13, served by no registry): no camera frames are decoded; deliverBarcode hands a given barcode text to the result handler as a scan result.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import me.dm7.barcodescanner.core.BarcodeScannerView;

/**
 * Barcode scanner view. The real view decodes camera frames with ZXing and reports each barcode
 * to its ResultHandler once; this one reports the barcodes given to deliverBarcode the same way.
 */
public class ZXingScannerView extends BarcodeScannerView {
    /** Receives each decoded barcode. */
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    public static final List<BarcodeFormat> ALL_FORMATS;

    static {
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.AZTEC);
        formats.add(BarcodeFormat.CODABAR);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.CODE_93);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.DATA_MATRIX);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.ITF);
        formats.add(BarcodeFormat.MAXICODE);
        formats.add(BarcodeFormat.PDF_417);
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.RSS_14);
        formats.add(BarcodeFormat.RSS_EXPANDED);
        formats.add(BarcodeFormat.UPC_A);
        formats.add(BarcodeFormat.UPC_E);
        formats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        ALL_FORMATS = Collections.unmodifiableList(formats);
    }

    private List<BarcodeFormat> formats;
    private ResultHandler resultHandler;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public Collection<BarcodeFormat> getFormats() {
        return formats == null ? ALL_FORMATS : formats;
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Reports text as a barcode of the given format read by the camera: on the main thread, to the
     * handler set now, which is then cleared as the real view clears it after a result (the screen
     * sets it again to scan more). Nothing happens while the camera is stopped, with no handler, or
     * when the format is not among getFormats().
     */
    public void deliverBarcode(String text, BarcodeFormat format) {
        final ResultHandler handler = resultHandler;
        if (handler == null || !isCameraStarted() || !getFormats().contains(format)) {
            return;
        }
        resultHandler = null;
        final Result result = new Result(text, null, null, format);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handler.handleResult(result);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> handler.handleResult(result));
        }
    }

    /** deliverBarcode for an EAN-13 barcode, the kind printed on grocery products. */
    public void deliverBarcode(String text) {
        deliverBarcode(text, BarcodeFormat.EAN_13);
    }
}
