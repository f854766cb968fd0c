/*
 * Holds one privacy menu card's binding and the callback for choosing an entry. PrivacyMenuAdapter
 * passes this holder to each card's click handler, and the CardView root becomes the item view.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.PrivacyMenuItem;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.privacy.PrivacyMenuItemBinding;

public final class PrivacyMenuItemViewHolder extends RecyclerView.ViewHolder {
    public final PrivacyMenuItemBinding binding;
    public final Function1<PrivacyMenuItem, Unit> onItemSelected;

    public PrivacyMenuItemViewHolder(PrivacyMenuItemBinding binding, Function1<? super PrivacyMenuItem, Unit> onItemSelected) {
        super((CardView) binding.root);
        this.binding = binding;
        // The unchecked cast narrows the wildcard. The callback is only ever handed a
        // PrivacyMenuItem, so the narrower type holds.
        this.onItemSelected = (Function1<PrivacyMenuItem, Unit>) onItemSelected;
    }
}
