package com.caltanor.core.orderfinish.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Try again after a failed card authorization: the same card payment is sent again. */
public final class CardRetryAction extends Lambda implements Function0 {
    public final OrderFinalizationActivity activity;

    public CardRetryAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.submitCardPayment();
        return Unit.INSTANCE;
    }
}
