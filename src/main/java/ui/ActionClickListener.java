/*
 * Adapts a no-argument action to a dialog button listener, so a click runs the action once,
 * whatever button was pressed.
 */
package ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/** Dialog button that runs the wrapped action (kind 0). */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final Function0 action;
    /**
     * Stored with the action, but onClick never reads it.
     */
    public final int kind;

    public ActionClickListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}
