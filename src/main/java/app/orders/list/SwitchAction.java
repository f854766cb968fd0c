/*
 * Zero-argument callback whose kind picks the action: kind 0 rebuilds an OrderListFragment's list,
 * kind 1 returns a text describing a FuelError, and any other kind marks an InformationActivity as
 * accepted and lets it proceed.
 */
package app.orders.list;

import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

// Shared callback; kind selects which action runs on target.
public final class SwitchAction extends Lambda implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match kind, since each case casts it; a mismatch throws
     * ClassCastException on invoke.
     */
    public final Object target;

    public SwitchAction(final Object target, final int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((OrderListFragment) target).setupList();
                return Unit.INSTANCE;
            case 1:
                return ("[Deserializable] callback failure: \n\r" + (FuelError) target);
            default: {
                InformationActivity activity = (InformationActivity) target;
                activity.accepted = true;
                activity.proceed();
                return Unit.INSTANCE;
            }
        }
    }
}
