/*
 * Holds a main menu card's binding and its click callback, exposed under two field names that
 * refer to the same function. MainMenuAdapter creates it with the listener passed to that adapter
 * and hands it to each card's ClickHandler.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.MainMenuItem;

import views.binding.MainMenuItemBinding;

public final class MainMenuViewHolder extends RecyclerView.ViewHolder {
    public final MainMenuItemBinding binding;
    public final Function1<MainMenuItem, Unit> onMenuItemClick;
    /** The same callback under the name the card's click handler reads. */
    public final Function1<MainMenuItem, Unit> onItemClick;

    public MainMenuViewHolder(MainMenuItemBinding mainMenuItemBinding, Function1<? super MainMenuItem, Unit> function1) {
        super(mainMenuItemBinding.root);
        this.binding = mainMenuItemBinding;
        this.onMenuItemClick = (Function1<MainMenuItem, Unit>) function1;
        // Assigned from the field after the cast, so both fields hold the same reference.
        this.onItemClick = this.onMenuItemClick;
    }
}
