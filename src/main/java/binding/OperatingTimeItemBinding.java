/*
 * Holds the views of one operating-time cell, which the caller passes in already found, and
 * exposes root through ViewBinding.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/** View binding: operating time cell */
public final class OperatingTimeItemBinding implements ViewBinding {
    public final CardView root;
    public final CardView card;
    public final TextView timeText;

    public OperatingTimeItemBinding(CardView root, CardView card, TextView timeText) {
        this.root = root;
        this.card = card;
        this.timeText = timeText;
    }

    /**
     * Returns root rather than card, so the outer view is the one attached.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
