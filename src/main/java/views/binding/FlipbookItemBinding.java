/*
 * Plain holder for a flipbook cover card: the caller passes in the root, container, image and
 * title views it has already found, and getRoot returns the root typed as View. No id lookup or
 * null check happens here.
 */
package views.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: flipbook cover */
public final class FlipbookItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ImageView image;
    public final TextView title;

    public FlipbookItemBinding(ConstraintLayout root, ConstraintLayout container, ImageView image, TextView title) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
