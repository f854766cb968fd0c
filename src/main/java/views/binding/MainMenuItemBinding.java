/*
 * Holds a main menu card's icon, title and description as public final fields so callers reach
 * them without lookups; the constructor stores whatever views it is given, and getRoot hands back
 * the card itself.
 */
package views.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/** View binding: main menu entry */
public final class MainMenuItemBinding implements ViewBinding {
    public final CardView root;
    public final ImageView icon;
    public final TextView description;
    public final TextView title;

    public MainMenuItemBinding(CardView root, ImageView icon, TextView description, TextView title) {
        this.root = root;
        this.icon = icon;
        this.description = description;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
