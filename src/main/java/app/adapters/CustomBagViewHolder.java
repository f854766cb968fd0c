/*
 * Holds one custom bag row: its view binding, the bag-click callback that ItemClickListener kind 0
 * invokes, and the position passed in when the holder is built.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import missingitems.CustomBagItemBinding;

import com.caltanor.core.model.CustomBag;

public final class CustomBagViewHolder extends RecyclerView.ViewHolder {
    public final CustomBagItemBinding binding;
    public final Function1<CustomBag, Unit> onBagClick;
    public final int position;
    /** The number of bags when the holder was made (the constructor's position), which the last-row check reads. */
    public final int itemCount;

    public CustomBagViewHolder(CustomBagItemBinding customBagItemBinding, int position,
            Function1<? super CustomBag, Unit> onBagClick) {
        super((ConstraintLayout) customBagItemBinding.root);
        this.binding = customBagItemBinding;
        this.position = position;
        // Both position and itemCount receive the same constructor argument, so the two fields
        // always hold equal values.
        this.itemCount = position;
        this.onBagClick = (Function1<CustomBag, Unit>) onBagClick;
    }
}
