package app.checkout2;

import android.view.View;

/**
 * Click on the CVV sheet's change-card button (kind 0): ClickHandler kind 0 opens the payment
 * group sheet with this dialog's groups and closes the dialog.
 */
public final class ShowCardDialogClick implements View.OnClickListener {
    public final ClickHandler delegate;

    public ShowCardDialogClick(int kind, Object dialog, Object fragmentManager) {
        this.delegate = new ClickHandler(kind, dialog, fragmentManager);
    }

    @Override
    public final void onClick(View view) {
        delegate.onClick(view);
    }
}
