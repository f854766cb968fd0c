package com.caltanor.core.orderfinish.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Back after a failed typed-card authorization: the name OrderFinalizationActivity uses for the first commit's FinishActivityAction (the payment screen closes), which does the work. */
public final class CardBackAction extends Lambda implements Function0 {
    public final OrderFinalizationActivity activity;

    public CardBackAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new FinishActivityAction(activity).invoke();
    }
}
