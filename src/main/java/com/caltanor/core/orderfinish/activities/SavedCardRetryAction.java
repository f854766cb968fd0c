package com.caltanor.core.orderfinish.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Try again after a failed saved-card authorization: the name OrderFinalizationActivity uses for the first commit's ReloadOrderCallback (the card payment is sent again), which does the work. */
public final class SavedCardRetryAction extends Lambda implements Function0 {
    public final OrderFinalizationActivity activity;

    public SavedCardRetryAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new ReloadOrderCallback(activity).invoke();
    }
}
