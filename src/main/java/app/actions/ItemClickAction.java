package app.actions;

import app.catalog.ui.ActionDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer callback of the market menu (MarketMenuFragment), wrapped in a FunctionObserver. Kind 4
 * receives the customer's coupon list: a non-empty list opens the coupons screen, an empty one
 * shows the no-coupons message. That work is ActionDispatcher's for the same kind.
 */
public final class ItemClickAction extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public ItemClickAction(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return new ActionDispatcher(this.target, this.kind).invoke(value);
    }
}
