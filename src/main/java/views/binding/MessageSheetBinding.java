package views.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import bindings.MessageBottomSheetBinding;

/**
 * View binding of the message sheet (MessageBottomSheetFragment). The root and the scroll view
 * live in MessageBottomSheetBinding, whose button is the confirm button (the one the scroll
 * listener enables once the message is read to its end).
 */
public final class MessageSheetBinding extends MessageBottomSheetBinding {
    public final Button closeButton;

    public final TextView messageText;

    public final Button confirmButton;

    public MessageSheetBinding(LinearLayout root, Button closeButton, TextView messageText, Button confirmButton, ScrollView scrollView) {
        super(root, scrollView, confirmButton);
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }
}
