package callbacks;

import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm callback of the customer-info sheet opened from InformationActivity (ClickHandler2):
 * app.callbacks.ActivityCallback kind 1 marks the terms accepted and lets the activity proceed.
 */
public final class ActivityCallback extends Lambda<Unit> implements Function0<Unit> {
    public final app.callbacks.ActivityCallback delegate;

    public ActivityCallback(InformationActivity activity) {
        super(0);
        this.delegate = new app.callbacks.ActivityCallback(activity, 1);
    }

    @Override
    public final Unit invoke() {
        return delegate.invoke();
    }
}
