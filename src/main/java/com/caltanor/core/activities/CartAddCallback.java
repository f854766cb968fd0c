package com.caltanor.core.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * After a product was added from the cart screen: the name CartActivityV2 uses for the first
 * commit's CartV2ResetAction (the cart is drawn again and the tax summary updated), which does the work.
 */
public final class CartAddCallback extends Lambda implements Function0 {
    public final CartActivityV2 activity;

    public CartAddCallback(CartActivityV2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new CartV2ResetAction(activity).invoke();
    }
}
