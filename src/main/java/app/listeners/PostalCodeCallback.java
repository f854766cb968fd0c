/*
 * Fills the checkout screen's shipping-methods list from an estimate answer. invoke shows any
 * error; otherwise it takes the estimates from a ShipppingMethodsResponse or a bare List. It hands
 * them to a ShippingMethodAdapter with a ShippingMethodSelection bound to the same RecyclerView. A
 * tap then writes the chosen method to the CurrentOrder singleton and redraws the rows.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ShippingMethodAdapter;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.api.responses.ShipppingMethodsResponse;
import com.caltanor.core.model.ShippingMethod;
import com.caltanor.core.singletons.CurrentOrder;

import feedback.ToastHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import views.binding.ActivityInformationBinding;

/**
 * Receives the Correios shipping estimate for the checkout screen (value, error message): the
 * estimates fill the shipping-methods list, where a tap selects one on the CurrentOrder. An error
 * is shown as a toast.
 */
public final class PostalCodeCallback extends Lambda<Unit> implements Function2<Object, String, Unit> {
    public final InformationActivity activity;

    public PostalCodeCallback(InformationActivity activity) {
        // 2 is the arity of Function2, as Lambda expects.
        super(2);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object value, String error) {
        // An error wins: the value is then not looked at.
        if (error != null) {
            ToastHelper.show(this.activity, error);
            return Unit.INSTANCE;
        }
        List<ShippingMethod> estimates = null;
        // Other value types, and null, leave estimates null, so the list keeps whatever adapter it
        // already had.
        if (value instanceof ShipppingMethodsResponse) {
            estimates = ((ShipppingMethodsResponse) value).getEstimates();
        } else if (value instanceof List) {
            estimates = (List<ShippingMethod>) value;
        }
        if (estimates == null) {
            return Unit.INSTANCE;
        }
        ActivityInformationBinding binding = this.activity.binding;
        // With no binding the estimates are dropped and nothing is shown.
        if (binding != null) {
            RecyclerView recyclerView = binding.shippingMethodsRecyclerView;
            // Each answer builds a new adapter, replacing the previous list and its rows.
            recyclerView.setAdapter(new ShippingMethodAdapter(estimates, new ShippingMethodSelection(recyclerView)));
        }
        return Unit.INSTANCE;
    }

    /** A tap on a shipping method: it becomes the order's method and the rows are redrawn. */
    public static final class ShippingMethodSelection extends Lambda<Unit> implements Function1<ShippingMethod, Unit> {
        public final RecyclerView recyclerView;

        public ShippingMethodSelection(RecyclerView recyclerView) {
            // 1 is the arity of Function1.
            super(1);
            this.recyclerView = recyclerView;
        }

        @Override
        public final Unit invoke(ShippingMethod shippingMethod) {
            // The selection is stored even when the list has no adapter to redraw.
            CurrentOrder.Companion.getInstance().setSelectedShippingMethod(shippingMethod);
            RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
    }
}
