/*
 * One click listener class serves three kinds of rows: kind chooses which holder type owner is
 * cast to and which payload type is passed. Kind 0 sends a CustomBag to a CustomBagViewHolder's
 * onBagClick, kind 1 sends a ProductListItem to a ProductListItemViewHolder's onItemLongClick, and
 * any other kind sends a MarketMenuItem to a MenuItemViewHolder's onClick. owner and payload must
 * match the kind, or the cast throws ClassCastException.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuItemViewHolder;

import com.caltanor.core.menu.model.MarketMenuItem;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.ProductListItem;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder owner;
    public final Object payload;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                CustomBagViewHolder customBagViewHolder = (CustomBagViewHolder) owner;
                ha.k_2.f(customBagViewHolder, "this$0");
                CustomBag customBag = (CustomBag) payload;
                ha.k_2.f(customBag, "$customBag");
                Function1 onBagClick = customBagViewHolder.onBagClick;
                // The bag and product callbacks may be null and are then skipped, while the menu
                // callback in the default case is called without that test.
                if (onBagClick != null) onBagClick.invoke(customBag);
                break;
            case 1:
                ProductListItemViewHolder productListItemViewHolder = (ProductListItemViewHolder) owner;
                ha.k_2.f(productListItemViewHolder, "this$0");
                ProductListItem productListItem = (ProductListItem) payload;
                ha.k_2.f(productListItem, "$item");
                Function1 onItemLongClick = productListItemViewHolder.onItemLongClick;
                if (onItemLongClick != null) onItemLongClick.invoke(productListItem);
                break;
            default:
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) owner;
                ha.k_2.f(menuItemViewHolder, "this$0");
                MarketMenuItem marketMenuItem = (MarketMenuItem) payload;
                ha.k_2.f(marketMenuItem, "$menuItem");
                menuItemViewHolder.onClick.invoke(marketMenuItem);
                return;
        }
    }

    public ItemClickListener(RecyclerView.ViewHolder owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
