package views.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * View binding of the message sheet (MessageBottomSheetFragment).
 */
public final class MessageSheetBinding {
    public final LinearLayout root;

    public final Button closeButton;

    public final TextView messageText;

    public final Button confirmButton;

    public final ScrollView scrollView;

    public MessageSheetBinding(LinearLayout root, Button closeButton, TextView messageText, Button confirmButton, ScrollView scrollView) {
        this.root = root;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.scrollView = scrollView;
    }
}
