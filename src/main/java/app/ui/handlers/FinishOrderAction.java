/*
 * A zero-argument callback that finishes the OrderFinalizationActivity it holds.
 * AntifraudResultCallback wraps it in a DialogClickListener so that the reprove alert's button
 * closes the screen.
 */
package app.ui.handlers;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishOrderAction extends Lambda implements Function0 {
    public final OrderFinalizationActivity activity;

    public FinishOrderAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return S9.q_2.a;
    }
}
