package callbacks;

import app.ui.handlers.ActivityFormLambda;

/**
 * The order screen's result callback under the name CallbackLambda kind 2 uses: ActivityFormLambda
 * (kind 1: the reschedule result, which reloads the order or shows the error).
 */
public final class ActivityCallbackLambda extends ActivityFormLambda {

    public ActivityCallbackLambda(Object target, int kind) {
        super(target, kind);
    }
}
