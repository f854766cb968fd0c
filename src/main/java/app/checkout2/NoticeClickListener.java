package app.checkout2;

import android.view.View;

/**
 * Button of an AppNoticeDialog (kind 0): a notice flagged to close the app finishes the task,
 * any other only closes the dialog; SwitchClickListener kind 0 does exactly this.
 */
public final class NoticeClickListener implements View.OnClickListener {
    public final SwitchClickListener listener;

    public NoticeClickListener(AppNoticeDialog dialog, int kind) {
        this.listener = new SwitchClickListener(dialog, kind);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
