/*
 * Handles a long press on a product list row by passing the bound list to the holder's onItemClick
 * callback, when one is set. It returns true in every case, so the long press counts as handled
 * even when no callback runs.
 */
package app.adapters;

import android.view.View;

import com.caltanor.core.model.ProductList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListLongClickListener implements View.OnLongClickListener {
    public final ProductListViewHolder holder;
    public final ProductList list;

    public ListLongClickListener(ProductListViewHolder holder, ProductList list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public final boolean onLongClick(View v) {
        ProductListViewHolder holder = this.holder;

        Intrinsics.checkNotNullParameter(holder, "this$0");
        ProductList list = this.list;
        Intrinsics.checkNotNullParameter(list, "$list");

        Function1<ProductList, Unit> onItemClick = holder.onItemClick;

        if (onItemClick != null) {
            onItemClick.invoke(list);
        }
        return true;
    }
}
