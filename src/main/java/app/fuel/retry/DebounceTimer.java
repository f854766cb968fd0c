/*
 * One-shot countdown used by DebouncedTextWatcher: after 1000 ms it reads the Editable's text as
 * it is at that moment and passes it to the callback; the 500 ms ticks do nothing.
 */
package app.fuel.retry;

import android.os.CountDownTimer;
import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebounceTimer extends android.os.CountDownTimer {
    public final Function1<String, Unit> callback;
    public final Editable text;

    public DebounceTimer(Function1 function1, Editable editable) {
        super(1000, 500);
        this.callback = function1;
        this.text = editable;
    }

    public final void onFinish() {
        String valueOf = String.valueOf(this.text);
        this.callback.invoke(valueOf);
    }

    public final void onTick(long j) {
    }
}
