/*
 * Debounces typing: each edit cancels the pending DebounceTimer and starts a new one, so the
 * callback fires once, 1000 ms after the last edit, with the text as it is then.
 */
package app.fuel.retry;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebouncedTextWatcher implements TextWatcher {
    public final Function1<String, Unit> callback;
    public android.os.CountDownTimer timer;

    public DebouncedTextWatcher(Function1 function1) {
        this.callback = function1;
    }

    public final void afterTextChanged(Editable editable) {
        // Edits at 0, 400 and 900 ms cancel the first two timers, and the callback fires once,
        // near 1900 ms.
        android.os.CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = new DebounceTimer(this.callback, editable).start();
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
