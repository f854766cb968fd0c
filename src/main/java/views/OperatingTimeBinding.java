/*
 * Binds one time slot cell: a card view holding the time text, with the card returned by getRoot
 * as the cell's root.
 */
package views;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/** View binding: time slot cell */
public final class OperatingTimeBinding implements ViewBinding {
    public final CardView cardView;
    public final TextView timeText;

    public OperatingTimeBinding(CardView cardView, TextView timeText) {
        this.cardView = cardView;
        this.timeText = timeText;
    }

    /**
     * The card itself is the root.
     */
    @Override
    public View getRoot() {
        return cardView;
    }
}
