package app.dialogs;

import android.content.DialogInterface;

/**
 * Forwards a dialog button click to the action the dialog was built with, with the dialog and the
 * button that was pressed.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** What a dialog button runs: the dialog and the pressed button (DialogInterface.BUTTON_*). */
    public interface ClickAction {
        void onClick(DialogInterface dialog, int which);
    }

    /** The same, as the CRM dialogs name it. */
    public interface Callback extends ClickAction {
    }

    public static void handleClick(ClickAction action, DialogInterface dialog, int which) {
        action.onClick(dialog, which);
    }
}
