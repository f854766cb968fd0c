package app.ui.handlers;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

public final class FinishOrderDismissAction extends ha.l_2 implements ga.a_2 {
    public final OrderFinalizationActivity activity;

    public FinishOrderDismissAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return S9.q_2.a;
    }
}
