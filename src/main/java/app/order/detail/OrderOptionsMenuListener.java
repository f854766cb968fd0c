package app.order.detail;

import app.impulse.NullSafeCallbackClickListener;
import app.impulse.PositiveCallbackClickListener;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import app.util.Intrinsics;

import s5.b_2;

/**
 * Every item of the options menu opens the same confirmation dialog.
 */
public final class OrderOptionsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final OrderDetailActivity activity;

    public OrderOptionsMenuListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = OrderDetailActivity.code;
        OrderDetailActivity orderDetailActivity = this.activity;
        Intrinsics.f(orderDetailActivity, "this$0");
        String title = orderDetailActivity.getString(2131951717);
        String positiveText = orderDetailActivity.getString(2131951743);
        String negativeText = orderDetailActivity.getString(2131951716);
        OrderDetailActivity.ConfirmAction confirmAction = new OrderDetailActivity.ConfirmAction(orderDetailActivity);
        OrderDetailActivity.DismissAction dismissAction = new OrderDetailActivity.DismissAction(orderDetailActivity);
        // Nothing is shown for an activity that is finishing, since showing a window for it can
        // throw.
        if (!orderDetailActivity.isFinishing()) {
            b_2 builder = new b_2(orderDetailActivity);
            builder.a.d = null;
            builder.a.f = title;
            builder.i(positiveText, new PositiveCallbackClickListener(confirmAction));
            builder.f(negativeText, new NullSafeCallbackClickListener(dismissAction));
            builder.a().show();
            // Logging runs after show, and its failures are only printed, so the dialog stays up
            // either way.
            try {
                R.DialogEvents.log(orderDetailActivity, title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // true marks the click as handled, also when no dialog was shown.
        return true;
    }
}
