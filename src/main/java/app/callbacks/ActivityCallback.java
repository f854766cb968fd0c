package app.callbacks;

import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A callback of the customer-info sheet bound to InformationActivity; kind picks the button:
 * 0 = cancel (PagerClickListener): nothing to do, the sheet closes itself;
 * 1 = confirm (the one-argument form): the terms count as accepted and the activity proceeds.
 */
public final class ActivityCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    public ActivityCallback(InformationActivity activity) {
        this(activity, 1);
    }

    @Override
    public final Unit invoke() {
        InformationActivity activity = (InformationActivity) this.target;
        if (this.kind != 0) {
            activity.accepted = true;
            activity.proceed();
        }
        return Unit.INSTANCE;
    }
}
