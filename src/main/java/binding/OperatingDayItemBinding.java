/*
 * Holds the views of one operating-day cell, which the caller passes in already found, and exposes
 * the root through the ViewBinding contract.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/** View binding: operating day cell */
public final class OperatingDayItemBinding implements ViewBinding {
    public final CardView root;
    public final TextView dayNumberText;
    public final CardView card;
    public final TextView weekDayText;

    public OperatingDayItemBinding(CardView root, TextView dayNumberText, CardView card, TextView weekDayText) {
        this.root = root;
        this.dayNumberText = dayNumberText;
        this.card = card;
        this.weekDayText = weekDayText;
    }

    /**
     * Returns the root field, not card, as the view the ViewBinding contract exposes for attaching
     * the cell.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
