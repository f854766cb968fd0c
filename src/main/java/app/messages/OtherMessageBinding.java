/*
 * Holds the views of a chat message sent by the other party: the message text and its time. They
 * sit under a ConstraintLayout root that getRoot returns.
 */
package app.messages;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: other party chat message */
public final class OtherMessageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView messageText;
    public final TextView timeText;

    public OtherMessageBinding(ConstraintLayout root, TextView messageText, TextView timeText) {
        this.root = root;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
