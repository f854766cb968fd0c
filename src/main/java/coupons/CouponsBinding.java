/*
 * Holds a page's root layout and its one image view exactly as the constructor receives them;
 * getRoot returns that same layout, so callers must pass views they have already looked up.
 */
package coupons;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: photo page of a market photo gallery */
public final class CouponsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView photoView;

    public CouponsBinding(LinearLayout root, ImageView photoView) {
        this.root = root;
        this.photoView = photoView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
