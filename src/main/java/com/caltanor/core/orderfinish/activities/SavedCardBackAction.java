package com.caltanor.core.orderfinish.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Back after a failed saved-card authorization: the name OrderFinalizationActivity uses for the first commit's FinishActivityCallback (the payment screen closes), which does the work. */
public final class SavedCardBackAction extends Lambda implements Function0 {
    public final OrderFinalizationActivity activity;

    public SavedCardBackAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new FinishActivityCallback(activity).invoke();
    }
}
