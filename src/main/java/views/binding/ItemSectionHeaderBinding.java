package views.binding;

import android.view.View;
import android.widget.TextView;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;

/** View binding: two layouts share this name (R8 merged them): a section header (TextView root) and a photo page (PhotoView root) */
public class ItemSectionHeaderBinding extends textviews.TextViewBinding implements ViewBinding {
    public final TextView headerTextView;
    public final PhotoView photo;

    public ItemSectionHeaderBinding(TextView root, TextView headerTextView) {
        super(root);
        this.headerTextView = headerTextView;
        this.photo = null;
    }

    public ItemSectionHeaderBinding(PhotoView root, PhotoView photo) {
        super(root);
        this.headerTextView = null;
        this.photo = photo;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
