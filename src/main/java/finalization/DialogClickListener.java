package finalization;

import android.view.View;

import login2.BackAwareActivity;

/**
 * Clicks of the order finalization screen. Kind 0, its back button, leaves the screen the way the
 * system back does (navigateBack).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final BackAwareActivity activity;
    public final int kind;

    public DialogClickListener(BackAwareActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.activity.navigateBack();
    }
}
