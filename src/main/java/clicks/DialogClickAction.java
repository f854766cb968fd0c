package clicks;

import android.view.View;

import app.checkout2.CardDetailsDialog;
import app.checkout2.CvvSubmitAction;

/**
 * Click on the CVV sheet's confirm button (kind 1): CvvSubmitAction stores the CVV and closes the
 * sheet, or asks for the CVV when it is empty.
 */
public final class DialogClickAction implements View.OnClickListener {
    public final CardDetailsDialog dialog;
    public final int kind;

    public DialogClickAction(CardDetailsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        new CvvSubmitAction(dialog).invoke();
    }
}
