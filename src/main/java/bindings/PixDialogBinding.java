package bindings;

import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the Pix dialog (PixDialog): the root, the HTML message, the close button and
 * the title.
 */
public final class PixDialogBinding {
    public final ConstraintLayout root;

    public final TextView messageText;

    public final Button closeButton;

    public final TextView titleText;

    public PixDialogBinding(ConstraintLayout root, TextView messageText, Button closeButton, TextView titleText) {
        this.root = root;
        this.messageText = messageText;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    /** As PixDialog builds it: the last argument is the merged binding's kind (2) and is not kept. */
    public PixDialogBinding(ConstraintLayout root, TextView messageText, Button closeButton, TextView titleText, int kind) {
        this(root, messageText, closeButton, titleText);
    }
}
