package com.caltanor.core.orderfinish.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Try again after a failed typed-card authorization: the name OrderFinalizationActivity uses for the first commit's ReloadOrderAction (the card payment is sent again), which does the work. */
public final class CardRetryAction extends Lambda implements Function0 {
    public final OrderFinalizationActivity activity;

    public CardRetryAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new ReloadOrderAction(activity).invoke();
    }
}
