/*
 * Holds the views of one chat message row (its root layout, message text and time text), set once
 * by the constructor, with getRoot handing back the root layout.
 */
package app.chat;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: own chat message */
public final class OwnMessageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView messageText;
    public final TextView timeText;

    public OwnMessageBinding(ConstraintLayout root, TextView messageText, TextView timeText) {
        this.root = root;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    /**
     * The interface's return type is View, while the root field keeps its ConstraintLayout type
     * for code that needs it.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
