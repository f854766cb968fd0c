package app.menu;

import android.view.MenuItem;

/**
 * Holder of the popup menu click contract that the product detail menu handler implements.
 */
public final class ActionPopupMenu {
    private ActionPopupMenu() {
    }

    /**
     * Click on a popup menu item; true when the click was handled. It is both the framework's and
     * AppCompat's popup menu listener, so either popup menu takes it.
     */
    public interface MenuClickListener extends android.widget.PopupMenu.OnMenuItemClickListener,
            androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
        @Override
        boolean onMenuItemClick(MenuItem item);
    }
}
