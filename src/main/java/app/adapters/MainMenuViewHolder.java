package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.MainMenuItem;

import views.binding.MainMenuItemBinding;

/**
 * Holds a menu card's binding and the callback that the card's listener reaches through this
 * holder.
 */
public final class MainMenuViewHolder extends RecyclerView.ViewHolder {
    public final MainMenuItemBinding binding;
    public final ga.l_2<MainMenuItem, S9.q_2> onMenuItemClick;

    public MainMenuViewHolder(MainMenuItemBinding mainMenuItemBinding, ga.l_2<? super MainMenuItem, S9.q_2> function1) {
        super(mainMenuItemBinding.root);
        this.binding = mainMenuItemBinding;
        this.onMenuItemClick = (ga.l_2<MainMenuItem, S9.q_2>) function1;
    }
}
