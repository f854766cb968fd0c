/*
 * Click listener for a missing-item row: it passes its option to the callback held by the row's
 * view holder, and a null callback makes the click do nothing.
 */
package app.adapters;

import android.view.View;

import com.caltanor.core.model.MissingItemOption;

public final class MissingItemClickListener implements View.OnClickListener {
    public final MissingItemViewHolder viewHolder;
    public final MissingItemOption missingItemOption;

    public MissingItemClickListener(MissingItemViewHolder viewHolder, MissingItemOption missingItemOption) {
        this.viewHolder = viewHolder;
        this.missingItemOption = missingItemOption;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the holder when the click happens, not when the listener is
        // created.
        MissingItemViewHolder holder = this.viewHolder;
        MissingItemOption missingItemOption = this.missingItemOption;
        if (holder.onOptionClick != null) {
            holder.onOptionClick.invoke(missingItemOption);
        }
    }
}
