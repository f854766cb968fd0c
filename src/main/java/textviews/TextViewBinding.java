package textviews;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding: a row whose root is a TextView; base of the header bindings that R8 merged into one class */
public class TextViewBinding implements ViewBinding {
    public final View root;

    public TextViewBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
