/*
 * Holds the card root and the label text of the payment section header, so callers reach them
 * without id lookups; getRoot returns the card.
 */
package payment;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/** View binding: payment section header */
public final class PaymentHeaderBinding implements ViewBinding {
    public final CardView rootView;
    public final TextView labelText;

    public PaymentHeaderBinding(CardView rootView, TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
