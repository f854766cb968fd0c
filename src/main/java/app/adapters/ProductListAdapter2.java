/*
 * Shows product lists as rows with a name and an action button. Views are looked up by id in
 * onCreateViewHolder and wrapped in a ProductListRowBinding. Each bind then attaches row click,
 * row long-press and button listeners built around the holder and the list at that position, so
 * they are replaced on every rebind.
 */
package app.adapters;

import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ui.ActionClickListener;
import app.catalog.ui.OnClickDispatcher;
import app.viewbinding.BindingUtils;

import com.caltanor.core.model.ProductList;

import views.binding.ProductListRowBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListAdapter2 extends RecyclerView.Adapter {

    public final List<ProductList> lists;
    public final Function1<ProductList, Unit> onListClick;
    public final Function1<ProductList, Unit> onListLongClick;

    /**
     * The list is stored as given, so changes to it need a notify call before rows update; the
     * callbacks are not null-checked.
     */
    public ProductListAdapter2(
            ArrayList<ProductList> lists,
            ProductListClickCallback onListClick,
            ProductListLongClickCallback onListLongClick
    ) {
        Intrinsics.checkNotNullParameter(lists, "lists");
        this.lists = lists;
        this.onListClick = onListClick;
        this.onListLongClick = onListLongClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(2131558559, parent, false);
        // Tracks the view being looked up, so a missing one is named in the error.
        int id = 2131362167;
        ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362167);
        // Lookups run in order and stop at the first null; id still holds that view's id when the
        // error below is thrown.
        if (actionButton != null) {
            id = 2131362459;
            TextView nameTextView = (TextView) ViewBindings.findChildViewById(view, 2131362459);
            if (nameTextView != null) {
                ProductListRowBinding binding = new ProductListRowBinding((LinearLayout) view, actionButton, nameTextView);
                return new ProductListViewHolder(binding, onListClick, onListLongClick);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached only if a lookup returned null; the exception carries the resource name of that
        // view instead of a holder being returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductListViewHolder holder = (ProductListViewHolder) viewHolder;

        final ProductList list = lists.get(position);
        Intrinsics.checkNotNullParameter(list, "list");

        ProductListRowBinding binding = holder.binding;
        binding.nameTextView.setText(list.getName());
        // Row click and action button both get listeners of type 3 carrying the same holder and
        // list.
        OnClickDispatcher rowClickListener = new OnClickDispatcher(3, holder, list);
        View root = (LinearLayout) binding.root;
        root.setOnClickListener(rowClickListener);
        // The long press goes through ListLongClickListener, which calls the holder's onItemClick
        // callback.
        root.setOnLongClickListener(new ListLongClickListener(holder, list));
        ActionClickListener buttonClickListener = new ActionClickListener(3, holder, list);
        ((ImageButton) binding.actionButton).setOnClickListener(buttonClickListener);
    }

    @Override
    public final int getItemCount() {
        return lists.size();
    }

}
