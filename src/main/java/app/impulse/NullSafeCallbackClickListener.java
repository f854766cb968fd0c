/*
 * Dialog click listener that runs its no-argument callback when one was given and otherwise does
 * nothing, so it can be constructed with null.
 */
package app.impulse;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class NullSafeCallbackClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public NullSafeCallbackClickListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
