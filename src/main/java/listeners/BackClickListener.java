package listeners;

import android.view.View;

import login2.BackAwareActivity;

/**
 * Click that leaves a screen the way the back button does (navigateBack); the saved cards screen
 * (CardsActivity) puts it on the text under its list (kind 6).
 */
public final class BackClickListener implements View.OnClickListener {
    public final BackAwareActivity activity;
    public final int kind;

    public BackClickListener(BackAwareActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.activity.navigateBack();
    }
}
