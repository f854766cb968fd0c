/*
 * Answers a popup menu selection on the order detail screen by asking for confirmation in a
 * dialog. Which item was chosen is ignored, so every item opens the same dialog, whose buttons run
 * the activity's confirm or dismiss action.
 */
package app.order.detail;

import app.impulse.NullSafeCallbackClickListener;
import app.impulse.PositiveCallbackClickListener;

import feedback.ToastHelper;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class OrderOptionsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final OrderDetailActivity activity;

    public OrderOptionsMenuListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = OrderDetailActivity.code;
        OrderDetailActivity orderDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
        // The first string fills the dialog's message while its title is set to null, and the same
        // text is shown again as a toast.
        String title = orderDetailActivity.getString(2131951717);
        String positiveText = orderDetailActivity.getString(2131951743);
        String negativeText = orderDetailActivity.getString(2131951716);
        OrderDetailActivity.ConfirmAction confirmAction = new OrderDetailActivity.ConfirmAction(orderDetailActivity);
        OrderDetailActivity.DismissAction dismissAction = new OrderDetailActivity.DismissAction(orderDetailActivity);
        // A finishing activity gets no dialog or toast, but the selection is still reported as
        // handled.
        if (!orderDetailActivity.isFinishing()) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(orderDetailActivity);
            builder.setTitle(null);
            builder.setMessage(title);
            builder.setPositiveButton(positiveText, new PositiveCallbackClickListener(confirmAction));
            builder.setNegativeButton(negativeText, new NullSafeCallbackClickListener(dismissAction));
            builder.create().show();
            try {
                // Errors from the toast helper are printed and do not stop the dialog, which is
                // already showing.
                ToastHelper.show(orderDetailActivity, title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true marks the menu click as consumed in both cases.
        return true;
    }
}
