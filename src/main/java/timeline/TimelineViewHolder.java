/*
 * Row holder for the timeline list: it keeps the row's TimelineItemBinding and gives the binding's
 * root view to RecyclerView.ViewHolder as the item view.
 */
package timeline;

import androidx.recyclerview.widget.RecyclerView;

import binding.TimelineItemBinding;

public final class TimelineViewHolder extends RecyclerView.ViewHolder {
    public final TimelineItemBinding binding;

    public TimelineViewHolder(TimelineItemBinding timelineItemBinding) {
        super(timelineItemBinding.root);
        this.binding = timelineItemBinding;
    }
}
