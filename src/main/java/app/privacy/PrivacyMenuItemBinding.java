/*
 * Holds the views of one privacy menu entry, a card with an image and a title, exactly as passed
 * to the constructor; getRoot returns the card so the binding works through ViewBinding.
 */
package app.privacy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/** View binding: privacy menu entry */
public final class PrivacyMenuItemBinding implements ViewBinding {
    public final CardView root;
    public final ImageView imageView;
    public final TextView imageTitle;

    public PrivacyMenuItemBinding(CardView root, ImageView imageView, TextView imageTitle) {
        this.root = root;
        this.imageView = imageView;
        this.imageTitle = imageTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
