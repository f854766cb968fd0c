package app.impulse;

import android.content.DialogInterface;

/**
 * Runs the callback on any button. A null callback fails on click.
 */
public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final ga.a_2 callback;

    public CallbackClickListener(ga.a_2 function0) {
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ga.a_2 function0 = this.callback;
        ha.k_2.f(function0, "$callback");
        function0.invoke();
    }
}
