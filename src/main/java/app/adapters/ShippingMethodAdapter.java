/*
 * Lists shipping methods as checkable rows, each showing its name with its formatted price and a
 * delivery-time line. The check state is not stored here: each bind reads the selected method from
 * the current order, so rows reflect that shared state only when they are rebound. A click
 * anywhere on a row goes to a listener given the holder, which carries the constructor's callback,
 * and the method.
 */
package app.adapters;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.format.CurrencyFormatter;
import app.layout.ViewInflater;
import app.product.list.ViewClickListener;
import app.text.StringJoiner;
import app.viewbinding.BindingUtils;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ShippingMethod;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import views.binding.ShippingMethodItemBinding;

public final class ShippingMethodAdapter extends RecyclerView.Adapter {
    public final List<ShippingMethod> shippingMethods;
    public final Function1<ShippingMethod, Unit> onShippingMethodClick;

    public ShippingMethodAdapter(List list, Function1<ShippingMethod, Unit> shippingMethodClickListener) {
        ha.k_2.f(list, "shippingMethods");
        this.shippingMethods = list;
        this.onShippingMethodClick = shippingMethodClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.shippingMethods.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ShippingMethodViewHolder holder = (ShippingMethodViewHolder) viewHolder;
        ShippingMethod shippingMethod = this.shippingMethods.get(i);
        ha.k_2.f(shippingMethod, "shippingMethod");
        ShippingMethodItemBinding shippingMethodItemBinding = holder.binding;
        // The listener is replaced on every bind, so a recycled row reports the method it now
        // shows.
        shippingMethodItemBinding.root.setOnClickListener(new ViewClickListener(4, holder, shippingMethod));
        ShippingMethod selectedShippingMethod = CurrentOrder.Companion.getInstance().getSelectedShippingMethod();
        // The helper receives this method's id and the selected method's id, or null when the
        // order has no selection, and its result sets the checkbox.
        boolean areEqual = ha.k_2.a(shippingMethod.getId(), selectedShippingMethod != null ? selectedShippingMethod.getId() : null);
        ((CheckBox) shippingMethodItemBinding.checkBox).setChecked(areEqual);
        // The display name, a spaced dash separator and the formatted price go to StringJoiner to
        // build the single label.
        String str = StringJoiner.join(shippingMethod.getDisplayName(), " - ", CurrencyFormatter.formatPrice(shippingMethod.getPriceValue()));
        shippingMethodItemBinding.nameText.setText(str);
        String string;
        // A delivery time of more than one day uses one string resource, and any smaller value,
        // including 0 and 1, uses the other; both receive the day count as their format argument.
        // For example, 3 days takes the first resource and 1 day the second.
        if (shippingMethod.getDaysToDelivery() > 1L) {
            string = CoreApplication.Companion.getContext().getString(2131952364, Long.valueOf(shippingMethod.getDaysToDelivery()));
        } else {
            string = CoreApplication.Companion.getContext().getString(2131952363, Long.valueOf(shippingMethod.getDaysToDelivery()));
        }
        ha.k_2.c(string);
        ((TextView) shippingMethodItemBinding.deliveryText).setText(string);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = ViewInflater.inflate(parent, "parent", 2131558726, parent, false);
        // i2 tracks the lookup in progress, so the exception names the first missing view: the
        // checkbox, the two text views, then a LinearLayout that must exist but is not kept in the
        // binding.
        int i2 = 2131362040;
        CheckBox checkBox = (CheckBox) BindingUtils.findViewByIdDeep(inflate, i2);
        if (checkBox != null) {
            i2 = 2131362187;
            TextView textView = (TextView) BindingUtils.findViewByIdDeep(inflate, i2);
            if (textView != null) {
                i2 = 2131362216;
                TextView textView2 = (TextView) BindingUtils.findViewByIdDeep(inflate, i2);
                if (textView2 != null) {
                    i2 = 2131362392;
                    LinearLayout linearLayout = (LinearLayout) BindingUtils.findViewByIdDeep(inflate, i2);
                    if (linearLayout != null) {
                        // The binding takes the root, the checkbox and both text views, and the
                        // holder is created with the constructor's click callback.
                        return new ShippingMethodViewHolder(new ShippingMethodItemBinding((ConstraintLayout) inflate, checkBox, textView, textView2), this.onShippingMethodClick);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
