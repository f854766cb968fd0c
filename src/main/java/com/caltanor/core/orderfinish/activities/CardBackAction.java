package com.caltanor.core.orderfinish.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Back after a failed card authorization. */
public final class CardBackAction extends Lambda implements Function0 {
    public final OrderFinalizationActivity activity;

    public CardBackAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The dialog closes and the payment screen stays, so another payment can be chosen.
        return Unit.INSTANCE;
    }
}
