/*
 * Shows a list of missing-item options, each row a checkbox with text, and reports taps through a
 * callback. onCreateViewHolder gives every holder the current list size and the callback.
 * onBindViewHolder checks the row whose option id equals the id stored on the CurrentOrder
 * singleton and makes its text bold. It also attaches a MissingItemClickListener that passes the
 * tapped option to the holder's callback, and hides the divider on the last row.
 */
package app.adapters;

import android.view.ViewGroup;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import missingitems.CustomBagItemBinding;

import java.util.List;

public final class MissingItemAdapter extends RecyclerView.Adapter {
    public final List<MissingItemOption> missingItemOptions;
    public final Function1<MissingItemOption, Unit> onOptionClick;

    public MissingItemAdapter(List<MissingItemOption> list, Function1<MissingItemOption, Unit> function1) {
        super();
        this.missingItemOptions = list;
        this.onOptionClick = function1;
    }

    @Override
    public final int getItemCount() {
        return this.missingItemOptions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MissingItemViewHolder viewHolder = (MissingItemViewHolder) holder;
        MissingItemOption missingItemOption = this.missingItemOptions.get(i);
        CustomBagItemBinding customBagItemBinding = viewHolder.binding;
        ((TextView) customBagItemBinding.optionText).setText(missingItemOption.getDescription());
        int id = missingItemOption.getId();
        // The selection comes from the shared CurrentOrder singleton, not from adapter state, so
        // check marks change only when that id changes and the rows are rebound; a null id leaves
        // every row unchecked.
        Integer missingItemsOptionId = CurrentOrder.Companion.getInstance().getMissingItemsOptionId();
        boolean z = missingItemsOptionId != null && id == missingItemsOptionId.intValue();
        CheckBox checkBox = (CheckBox) customBagItemBinding.checkBox;
        checkBox.setChecked(z);
        checkBox.setOnClickListener(new MissingItemClickListener(viewHolder, missingItemOption));
        // Bold follows the checked state just set, so the matching row is bold and every other row
        // is reset to the default typeface, which recycled rows need.
        boolean isChecked = checkBox.isChecked();
        ((TextView) customBagItemBinding.optionText).setTypeface(isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The last row hides its separator line
        if (i + 1 == viewHolder.itemCount) {
            // itemCount is the list size captured when the holder was created; with three options,
            // position 2 gives 2 + 1 == 3 and the line goes GONE, while positions 0 and 1 set it
            // back to VISIBLE in case the view was recycled from a last row.
            View view = (View) customBagItemBinding.lineView;
            view.setVisibility(8);
        } else {
            ((View) customBagItemBinding.lineView).setVisibility(0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        CustomBagItemBinding inflate = CustomBagItemBinding.inflate(from, viewGroup);
        return new MissingItemViewHolder(inflate, this.missingItemOptions.size(), this.onOptionClick);
    }
}
