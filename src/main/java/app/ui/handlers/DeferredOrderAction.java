/*
 * Zero-argument callback whose kind picks one of three actions on the target: re-subscribing the
 * finalization screen to its payment type groups, refreshing a product screen's cart info, or
 * reading a Long out of a ValueHolder. Kinds 0 and 1 return Unit, kind 2 returns the number, and
 * other kinds return Unit without acting.
 */
package app.ui.handlers;

import androidx.lifecycle.LiveData;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.orderfinish.activities.ObserverAdapter;

import app.util.ValueHolder;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;


import kotlin.Unit;

public final class DeferredOrderAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public DeferredOrderAction(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
        case 0: {
            int requestCode = OrderFinalizationActivity.requestCode;
            OrderFinalizationActivity activity = (OrderFinalizationActivity) target;
            LiveData paymentTypeGroups = activity.getViewModel().getPaymentTypeGroups();
            OrderResultHandler handler = new OrderResultHandler(activity, 0);
            // Removing earlier observers first keeps a single OrderResultHandler attached, so a
            // retry does not make each emission update the screen twice.
            paymentTypeGroups.removeObservers(activity);
            paymentTypeGroups.observe(activity, new ObserverAdapter(handler));
            return Unit.INSTANCE;
        }
        case 1: {
            ((ProductDetailActivity) target).refreshCartInfo();
            return Unit.INSTANCE;
        }
        case 2: {
            Long value = (Long) ((ValueHolder) target).value;
            // A null value maps to -1, so a holder containing null yields -1L and one holding 42
            // yields 42L.
            return value != null ? value.longValue() : -1L;
        }
        }
        return Unit.INSTANCE;
        
    }
}
