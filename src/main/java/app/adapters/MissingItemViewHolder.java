/*
 * Holds a bound missing-item row with the list size and click callback that MissingItemAdapter
 * passes in; the adapter reads itemCount to find the last row, and MissingItemClickListener reads
 * onOptionClick.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.MissingItemOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import missingitems.CustomBagItemBinding;

public final class MissingItemViewHolder extends RecyclerView.ViewHolder {
    public final CustomBagItemBinding binding;
    public final int itemCount;
    public final Function1<MissingItemOption, Unit> onOptionClick;

    public MissingItemViewHolder(CustomBagItemBinding binding, int itemCount, Function1<? super MissingItemOption, Unit> onOptionClick) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        this.itemCount = itemCount;
        // The unchecked cast narrows the ? super parameter to the field's exact type;
        // MissingItemClickListener invokes it with a MissingItemOption.
        this.onOptionClick = (Function1<MissingItemOption, Unit>) onOptionClick;
    }
}
