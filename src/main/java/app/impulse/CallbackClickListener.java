/*
 * Dialog click listener that ignores the dialog and the button index and simply runs the
 * no-argument callback given at construction, once per click.
 */
package app.impulse;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public CallbackClickListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 function0 = this.callback;
        ha.k_2.f(function0, "$callback");
        function0.invoke();
    }
}
