package views.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: category button (the generated constructor order of this layout puts the root last) */
public final class CategoryBinding implements ViewBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final ConstraintLayout root;

    public CategoryBinding(ImageView iconImage, TextView titleText, ConstraintLayout root) {
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
