package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProductListAdapter2;
import app.adapters.ProductListClickCallback;
import app.adapters.ProductListLongClickCallback;

import com.caltanor.core.model.ProductList;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The shopping lists screen's adapter: the rows of ProductListAdapter2, with the first callback
 * (delete, behind a confirmation) on a long press and the second (open the list) on a tap.
 */
public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ProductListAdapter2 rows;

    public ProductListAdapter(ArrayList lists, Function1 onDelete, Function1 onOpen) {
        ProductListClickCallback open = list -> (kotlin.Unit) onOpen.invoke(list);
        ProductListLongClickCallback delete = list -> (kotlin.Unit) onDelete.invoke(list);
        this.rows = new ProductListAdapter2((ArrayList<ProductList>) lists, open, delete);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        rows.onBindViewHolder(holder, position);
    }

    @Override
    public final int getItemCount() {
        return rows.getItemCount();
    }
}
