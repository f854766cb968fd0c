/*
 * Lists the available custom bags as checkable rows, each labelled with its name and the price for
 * enough bags to carry the current cart. Selection state is not stored here: each bind reads the
 * chosen bag from the CurrentOrder singleton and compares ids. The check box click is handed to an
 * ItemActionClickListener built with the holder and the bag.
 */
package app.adapters;

import android.view.ViewGroup;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CustomBagSelectListener;
import app.format.CurrencyFormatter;

import com.caltanor.core.model.CustomBag;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import missingitems.CustomBagItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomBagAdapter extends RecyclerView.Adapter {
    public final List<CustomBag> customBags;

    public final Function1<CustomBag, Unit> onCustomBagSelected;

    public CustomBagAdapter(
            List<CustomBag> customBags,
            CustomBagSelectListener onCustomBagSelected
    ) {
        Intrinsics.checkNotNullParameter(customBags, "customBags");
        this.customBags = customBags;

        // Passed to every view holder this adapter creates; it is not null-checked.
        this.onCustomBagSelected = onCustomBagSelected;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        CustomBagItemBinding binding = CustomBagItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent
        );

        // The holder receives the list size at creation time; onBindViewHolder compares positions
        // against that stored count, not against the current size.
        return new CustomBagViewHolder(binding, this.customBags.size(), onCustomBagSelected);
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        final CustomBagViewHolder holder = (CustomBagViewHolder) viewHolder;
        final CustomBag customBag = customBags.get(position);
        Intrinsics.checkNotNullParameter(customBag, "customBag");

        // Number of bags needed to hold the cart's items.
        double bagCount = Math.ceil(Cart.Companion.getInstance().getTotalQuantity() / customBag.getItemsCapacity());
        // Price scales with the number of bags: a bag value of 2.5 and a bagCount of 3 give 7.5,
        // formatted after the name.
        double price = customBag.getValue() * bagCount;
        CustomBagItemBinding binding = holder.binding;
        ((TextView) binding.nameTextView).setText(customBag.getName() + " - " + CurrencyFormatter.format(Double.valueOf(price)));
        CustomBag selectedBag = CurrentOrder.Companion.getInstance().getCustomBag();
        // Matching is by id, so a different CustomBag instance with the same id still shows as
        // selected; with no bag chosen, nothing is checked.
        boolean isSelected = selectedBag != null && customBag.getId() == selectedBag.getId();
        CheckBox checkBox = (CheckBox) binding.checkBox;
        checkBox.setChecked(isSelected);
        checkBox.setOnClickListener(new ItemActionClickListener(holder, customBag, 0));
        // The font follows the checked state just set, so the chosen bag's name is bold and the
        // rest are normal.
        boolean checked = checkBox.isChecked();
        ((TextView) binding.nameTextView).setTypeface(checked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        View line = (View) binding.line;
        // Every row but the last shows its divider line; the last row, judged by the holder's
        // stored count, gets the other visibility value.
        if (position + 1 == holder.itemCount) {
            Intrinsics.checkNotNullExpressionValue(line, "line");
            line.setVisibility(8);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getItemCount() {
        return customBags.size();
    }
}
