/*
 * Dialog click listener that runs the positive-action callback supplied at construction on every
 * click, whatever button index the dialog reports.
 */
package app.impulse;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PositiveCallbackClickListener implements DialogInterface.OnClickListener {
    public final Function0 positiveCallback;

    public PositiveCallbackClickListener(Function0 function0) {
        this.positiveCallback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 function0 = this.positiveCallback;
        ha.k_2.f(function0, "$positiveCallback");
        function0.invoke();
    }
}
