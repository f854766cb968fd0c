/*
 * Inflates dialog_qr_code and finds its text and image views; the class is not a ViewBinding, so
 * the root is read from rootLayout.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltanor.core.R;

/**
 * View binding of the QR code dialog (QrCodeDialog): a text and the QR image.
 */
public final class QrCodeBinding {
    public final LinearLayout rootLayout;

    public final TextView contentText;

    public final ImageView qrImage;

    public QrCodeBinding(LinearLayout rootLayout, TextView contentText, ImageView qrImage) {
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.qrImage = qrImage;
    }

    public static QrCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and added only when attachToParent is true, which needs a
     * non-null parent.
     */
    public static QrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * findViewById returns null for a missing id and a null reference passes the cast, so a
     * missing view shows up as a null field rather than an exception; the root must be a
     * LinearLayout.
     */
    public static QrCodeBinding bind(View view) {
        return new QrCodeBinding((LinearLayout) view,
                (TextView) view.findViewById(R.id.contentText),
                (ImageView) view.findViewById(R.id.qrImage));
    }
}
