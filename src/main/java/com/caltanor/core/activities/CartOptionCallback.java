package com.caltanor.core.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * After a product's option (preference) was chosen on the cart screen: the name CartActivityV2 uses
 * for the first commit's CartV2UpdateAction (the cart is drawn again), which does the work.
 */
public final class CartOptionCallback extends Lambda implements Function0 {
    public final CartActivityV2 activity;

    public CartOptionCallback(CartActivityV2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new CartV2UpdateAction(activity).invoke();
    }
}
