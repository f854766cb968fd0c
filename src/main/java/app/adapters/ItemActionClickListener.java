package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row click of the lists adapters, under the name the custom bag and list item adapters use: kind 0
 * hands a custom bag to its holder's onBagClick, kind 1 a list item to its holder's
 * onItemLongClick. It is ItemClickListener's work for the same kinds.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    private final ItemClickListener listener;

    public ItemActionClickListener(RecyclerView.ViewHolder owner, Object payload, int kind) {
        this.listener = new ItemClickListener(owner, payload, kind);
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(view);
    }
}
