package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** After a product was added from the cart screen: the cart and its charges are drawn again. */
public final class CartAddCallback extends Lambda implements Function0 {
    public final CartActivityV2 activity;

    public CartAddCallback(CartActivityV2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.refreshCart();
        return Unit.INSTANCE;
    }
}
