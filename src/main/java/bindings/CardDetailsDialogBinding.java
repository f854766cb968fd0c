/*
 * Holds the views of the CVV sheet as final fields set once by the constructor. Two of them are
 * also exposed under a second name.
 */
package bindings;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the saved-card CVV sheet (CardDetailsDialog).
 */
public final class CardDetailsDialogBinding {
    public final ConstraintLayout root;

    public final Button changeCardButton;

    public final TextView cardNumberTextView;

    public final ComposeView composeView;

    public final EditText cvvEditText;

    public final TextView cardTypeTextView;

    public final ImageView brandImageView;

    public final Button confirmButton;

    /** The CVV input under the name FragmentTextWatcher and CvvSubmitAction use. */
    public final EditText checkText;

    /** The Compose view under the name FragmentTextWatcher uses. */
    public final ComposeView composeContainer;

    /**
     * Eight views are passed in. The two alias fields get no parameters of their own and are
     * filled from cvvEditText and composeView.
     */
    public CardDetailsDialogBinding(ConstraintLayout root, Button changeCardButton, TextView cardNumberTextView, ComposeView composeView, EditText cvvEditText, TextView cardTypeTextView, ImageView brandImageView, Button confirmButton) {
        this.root = root;
        this.changeCardButton = changeCardButton;
        this.cardNumberTextView = cardNumberTextView;
        this.composeView = composeView;
        this.cvvEditText = cvvEditText;
        this.cardTypeTextView = cardTypeTextView;
        this.brandImageView = brandImageView;
        this.confirmButton = confirmButton;
        // These assignments copy references, so checkText and cvvEditText are the same EditText,
        // and composeContainer and composeView are the same ComposeView. A listener or text read
        // through either name acts on the one view.
        this.checkText = cvvEditText;
        this.composeContainer = composeView;
    }
}
