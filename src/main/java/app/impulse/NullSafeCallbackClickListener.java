package app.impulse;

import android.content.DialogInterface;

/**
 * Accepts a null callback. The click then does nothing beyond the dialog's own behavior.
 */
public final class NullSafeCallbackClickListener implements DialogInterface.OnClickListener {
    public final ga.a_2 callback;

    public NullSafeCallbackClickListener(ga.a_2 function0) {
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ga.a_2 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
