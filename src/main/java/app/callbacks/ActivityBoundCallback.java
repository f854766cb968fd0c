package app.callbacks;

import android.app.Activity;

import app.crm2.CallbackRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A (value, error) reply handed back on the activity's main thread. Kind 1: the cart check
 * (CartChecker): the problem list and the error go to CallbackRunnable mode 0 with the checker's
 * callback (value) and the activity.
 */
public final class ActivityBoundCallback extends Lambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Activity activity;

    public ActivityBoundCallback(int kind, Object value, Activity activity) {
        super(2);
        this.kind = kind;
        this.value = value;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object items, Object error) {
        this.activity.runOnUiThread(new CallbackRunnable(error, items, this.value, this.activity, 0));
        return Unit.INSTANCE;
    }
}
