package app.impulse;

import android.content.DialogInterface;

/**
 * Runs the positive-button callback. Unlike NullSafeCallbackClickListener, a null callback fails
 * on click.
 */
public final class PositiveCallbackClickListener implements DialogInterface.OnClickListener {
    public final ga.a_2 positiveCallback;

    public PositiveCallbackClickListener(ga.a_2 function0) {
        this.positiveCallback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ga.a_2 function0 = this.positiveCallback;
        ha.k_2.f(function0, "$positiveCallback");
        function0.invoke();
    }
}
