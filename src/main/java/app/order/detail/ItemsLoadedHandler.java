/*
 * Receives a loaded list of order items and updates the order detail screen with it. It hides the
 * activity indicator and attaches an OrderItemAdapter built from the first list it sees. It then
 * tells the adapter its data changed. When the list is empty it replaces the shared toast with a
 * short message. Every access to the activity's binding throws an uninitialized-property exception
 * if the binding is not set yet.
 */
package app.order.detail;

import app.toast.ToastHolder;

import kotlin.Unit;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import app.adapters.OrderItemAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import views.binding.ActivityOrderDetailBinding;

public final class ItemsLoadedHandler extends Lambda implements Function1 {
    public final OrderDetailActivity $activity;

    public ItemsLoadedHandler(OrderDetailActivity orderDetailActivity) {
        super(1);
        this.$activity = orderDetailActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The single argument must be a List; any other type fails with a ClassCastException here.
        List list = (List) p1;
        ActivityOrderDetailBinding activityOrderDetailBinding = this.$activity.binding;
        if (activityOrderDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so the spinner is removed from layout once items arrive.
        activityOrderDetailBinding.activityIndicator.setVisibility(8);
        ActivityOrderDetailBinding activityOrderDetailBinding2 = this.$activity.binding;
        if (activityOrderDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // An adapter is created only on the first delivery. Later calls keep the existing adapter
        // and only notify it, so a different list object passed later is not handed to it.
        if (activityOrderDetailBinding2.listView.getAdapter() == null) {
            ActivityOrderDetailBinding activityOrderDetailBinding3 = this.$activity.binding;
            if (activityOrderDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.checkNotNull(list);
            activityOrderDetailBinding3.listView.setAdapter(new OrderItemAdapter(list));
        }
        ActivityOrderDetailBinding activityOrderDetailBinding4 = this.$activity.binding;
        if (activityOrderDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = activityOrderDetailBinding4.listView.getAdapter();
        if (adapter != null) {
            // Runs for both a newly created and an existing adapter, so the view always redraws
            // after a load.
            adapter.notifyDataSetChanged();
        }
        if (list.isEmpty()) {
            // The previous shared toast is cancelled and cleared before a new one is made, so
            // repeated empty loads never stack messages.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            // Duration 0 is Toast.LENGTH_SHORT. The same string resource is also written to the
            // debug log.
            ToastHolder.toast = Toast.makeText(this.$activity, this.$activity.getString(2131952169), 0);
            Log.d("A", this.$activity.getString(2131952169));
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.show();
            }
        }
        return Unit.INSTANCE;
    }
}
