/*
 * Dialog that shows the title and HTML message from a PixWebSocketResponse. The constructor copies
 * both strings, onCreate inflates the layout and builds the binding, onStart fills the texts and
 * wires the close button, and show makes the background transparent and sizes the window. onStart
 * relies on onCreate having set the binding; its binding checks throw if it was not set.
 */
package app.checkout2;

import android.app.Activity;
import bindings.PixDialogBinding;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.fuel.retry.PhoneFormatter;
import com.caltanor.core.R;
import com.caltanor.core.model.PixWebSocketResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PixDialog extends AlertDialog {
    public PixDialogBinding binding;
    public final String title;

    public final String message;

    public PixDialog(Activity host, PixWebSocketResponse response) {
        // Uses the platform Material dialog theme. The response must be non-null because its title
        // and message are read right away.
        super(host, android.R.style.Theme_Material_Dialog);
        Intrinsics.checkNotNullParameter(response, "pixWebSocketResponse");

        this.title = response.getTitle();
        this.message = response.getMessage();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View content = getLayoutInflater().inflate(R.layout.fragment_card_shop, null, false);

        int idx;

        // The four lookups run in order and stop at the first missing view, whose id is kept in
        // idx for the exception below.
        TextView messageText = (TextView) ViewBindings.findChildViewById(content, R.id.cardMessage);
        if (messageText == null) {
            idx = R.id.cardMessage;
        } else {
            Button closeButton = (Button) ViewBindings.findChildViewById(content, R.id.closeButton);
            if (closeButton == null) {
                idx = R.id.closeButton;
            } else {
                // The overlay image is required just like the other three views.
                ImageView overlayView = (ImageView) ViewBindings.findChildViewById(content, R.id.overlayView);
                if (overlayView == null) {
                    idx = R.id.overlayView;
                } else {
                    TextView titleText = (TextView) ViewBindings.findChildViewById(content, R.id.shopHeader);
                    if (titleText == null) {
                        idx = R.id.shopHeader;
                    } else {
                        ConstraintLayout root = (ConstraintLayout) content;
                        binding = new PixDialogBinding(root, messageText, closeButton, titleText, 2);
                        setContentView(root);

                        Window window = getWindow();
                        if (window != null) {
                            // Clearing these two flags lets the dialog window take focus and
                            // interact with the input method.
                            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        }

                        return;
                    }
                }
            }
        }

        // The message names the missing view by its resource name, taken from the same resources
        // that inflated the layout.
        String message = "Missing required view with ID: ".concat(content.getResources().getResourceName(idx));

        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.titleText).setText(title);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String html = message;
        // The message is treated as HTML, so markup in the server text is rendered as styled text
        // instead of being shown literally.
        Spanned spanned = PhoneFormatter.fromHtml(html);

        ((TextView) binding.messageText).setText(spanned);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button closeButton = (Button) binding.closeButton;
        // Type 0 of ClickDispatcher3 dismisses this dialog.
        closeButton.setOnClickListener(new ClickDispatcher3(PixDialog.this, 0));
    }

    @Override
    public final void show() {
        // The window adjustments come after super.show(), so they are applied to the dialog as it
        // is displayed.
        super.show();

        Window window = getWindow();
        if (window != null) {
            Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(drawable);
        }

        Resources resources = getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // The dialog takes 90 percent of the screen width, truncated to whole pixels: a
        // 1080-pixel-wide screen gives 972, and -2 keeps the height at wrap content.
        int width = (int) (metrics.widthPixels * 0.90);

        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(width, -2);
        }
    }
}
