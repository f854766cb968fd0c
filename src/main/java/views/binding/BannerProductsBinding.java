package views.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the banner sheet (BannerSheet) under the names its product callbacks read: the
 * products list and the loading indicator. BannerSheetBinding, the binding the sheet holds, is
 * meant to extend it (passing root, productsRecyclerView and activityIndicator up).
 */
public class BannerProductsBinding {
    public final LinearLayout root;
    public final RecyclerView productsRecyclerView;
    public final ProgressBar activityIndicator;

    public BannerProductsBinding(LinearLayout root, RecyclerView productsRecyclerView, ProgressBar activityIndicator) {
        this.root = root;
        this.productsRecyclerView = productsRecyclerView;
        this.activityIndicator = activityIndicator;
    }
}
