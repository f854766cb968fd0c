package app.checkout2;

import android.view.View;

/**
 * "Acessar" of a confirmation ActionDialog (kind 1): the dialog closes, then the action its
 * callers pass as the secondary action runs (ClickDispatcher4 kind 1 does exactly this).
 */
public final class DialogAccessListener implements View.OnClickListener {
    public final ClickDispatcher4 dispatcher;

    public DialogAccessListener(ActionDialog dialog, int kind) {
        this.dispatcher = new ClickDispatcher4(dialog, kind);
    }

    @Override
    public final void onClick(View view) {
        this.dispatcher.onClick(view);
    }
}
