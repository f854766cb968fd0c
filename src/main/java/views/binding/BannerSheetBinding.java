/*
 * Wraps the banner sheet layout and adds its close button, image, name text and cart button to the
 * three views kept by BannerProductsBinding. Code written against the parent type can therefore
 * read this binding too.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.R;

/**
 * View binding of the banner sheet (BannerSheet): banner image, name, its products and the cart button.
 * The root, the products list and the loading indicator live in BannerProductsBinding.
 */
public final class BannerSheetBinding extends BannerProductsBinding {

    public final Button closeButton;

    public final ImageView bannerImage;

    public final TextView nameText;



    public final Button cartButton;

    /**
     * The argument order differs from the parent's: the products list and the indicator are passed
     * up swapped to match BannerProductsBinding's constructor.
     */
    public BannerSheetBinding(LinearLayout root, Button closeButton, ImageView bannerImage, TextView nameText, ProgressBar activityIndicator, RecyclerView productsRecyclerView, Button cartButton) {
        super(root, productsRecyclerView, activityIndicator);
        this.closeButton = closeButton;
        this.bannerImage = bannerImage;
        this.nameText = nameText;
        this.cartButton = cartButton;
    }

    public static BannerSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sheet_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Uses findViewById with no presence check, so an id missing from the layout yields a null
     * field instead of an exception. A child of the wrong class, or a root that is not a
     * LinearLayout, throws ClassCastException.
     */
    public static BannerSheetBinding bind(View view) {
        return new BannerSheetBinding((LinearLayout) view,
                (Button) view.findViewById(R.id.closeButton),
                (ImageView) view.findViewById(R.id.bannerImage),
                (TextView) view.findViewById(R.id.nameText),
                (ProgressBar) view.findViewById(R.id.activityIndicator),
                (RecyclerView) view.findViewById(R.id.productsRecyclerView),
                (Button) view.findViewById(R.id.cartButton));
    }
}
