/*
 * Shows the market menu entries as cards in a RecyclerView. onCreateViewHolder inflates the
 * item_privacy_menu layout, looks up its icon and title, and wraps them in a MenuItemViewHolder
 * together with the stored callback. onBindViewHolder fills each row from items by position and
 * attaches a fresh click listener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;
import com.caltanor.core.menu.model.MarketMenuItem;

import java.util.List;

import app.menu.MenuItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the market menu entries (MarketMenuFragment): each row shows the entry's icon and name, and
 * a tap hands the entry to onItemSelected (through ItemClickListener).
 */
public final class MarketOrderAdapter extends RecyclerView.Adapter<MenuItemViewHolder> {
    /** ItemClickListener kind for menu rows: any kind above its own cases. */
    private static final int MENU_ITEM_CLICK = 2;

    public final List<MarketMenuItem> items;
    public final Function1<MarketMenuItem, Unit> onItemSelected;

    @SuppressWarnings("unchecked")
    public MarketOrderAdapter(List<MarketMenuItem> items, Function1<? super MarketMenuItem, Unit> onItemSelected) {
        // A null list fails here with Kotlin's null-check exception rather than later in
        // getItemCount.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        // The cast only narrows the wildcard so the callback can be stored; a callback that
        // accepts a supertype still accepts every entry.
        this.onItemSelected = (Function1<MarketMenuItem, Unit>) onItemSelected;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_privacy_menu, parent, false);
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.imageView_23c);
        TextView imageTitle = ViewBindings.findChildViewById(view, R.id.imageTitle);
        if (imageView == null || imageTitle == null) {
            // When both views are missing, the icon's id is the one reported.
            int missingId = imageView == null ? R.id.imageView_23c : R.id.imageTitle;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
        }
        // The layout's root must be a CardView, or this cast throws.
        return new MenuItemViewHolder((CardView) view, imageView, imageTitle, this.onItemSelected);
    }

    @Override
    public void onBindViewHolder(MenuItemViewHolder holder, int position) {
        MarketMenuItem item = this.items.get(position);
        Context context = holder.root.getContext();
        holder.imageTitle.setText(item.getDisplayName(context));
        holder.imageView.setImageDrawable(item.getImage(context));
        // A new listener on every bind keeps a recycled row pointing at the entry now at its
        // position.
        holder.root.setOnClickListener(new ItemClickListener(holder, item, MENU_ITEM_CLICK));
    }
}
