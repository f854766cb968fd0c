package views.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding: a row whose root is a ConstraintLayout; base of the bindings R8 merged into one class */
public class ConstraintItemBinding implements ViewBinding {
    public final View root;

    public ConstraintItemBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
