package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** After a product's option (preference) was chosen on the cart screen: the cart is drawn again. */
public final class CartOptionCallback extends Lambda implements Function0 {
    public final CartActivityV2 activity;

    public CartOptionCallback(CartActivityV2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.refreshCart();
        return Unit.INSTANCE;
    }
}
