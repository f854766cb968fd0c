/*
 * Zero-argument callback that calls finalizeOrder on an OrderFinalizationActivity when its kind is
 * 0 and does nothing for any other kind.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Lambda;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;




import kotlin.jvm.functions.Function0;

import kotlin.Unit;


public final class FinalizeOrderAction extends Lambda implements Function0 {
    public final int kind;
    /**
     * Cast to OrderFinalizationActivity only in the kind 0 branch, so another type here fails with
     * ClassCastException only when kind is 0.
     */
    public final Object target;
    public FinalizeOrderAction(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
            ((OrderFinalizationActivity) target).finalizeOrder();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
        
    }
}
