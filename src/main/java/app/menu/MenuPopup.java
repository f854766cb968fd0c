package app.menu;

import android.view.MenuItem;

/**
 * Holder of the popup menu click contract that the shopping list menu handler
 * (app.callbacks2.ForwardingCallback) implements: AppCompat's popup menu listener.
 */
public final class MenuPopup {
    private MenuPopup() {
    }

    /** Click on a popup menu item; true when the click was handled. */
    public interface OnMenuItemClickListener extends androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
        @Override
        boolean onMenuItemClick(MenuItem item);
    }
}
