/*
 * Maps the title of a clicked popup menu item to a SortOption and sets it on ProductsActivityV2's
 * view model, using the same four titles and order as ProductsSortMenuListener.
 */
package app.products.callbacks;

import app.impulse.SortOption;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.caltanor.core.products.activities.ProductsActivityV2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsV2SortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ProductsActivityV2 activity;

    public ProductsV2SortMenuListener(ProductsActivityV2 productsActivityV2) {
        this.activity = productsActivityV2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProductsActivityV2 activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CharSequence title = menuItem.getTitle();
        SortOption sortOption = SortOption.ALPHABETICALLY_ASC;
        // The titles are compared with equals, so only exact, case-sensitive text matches; any
        // other title falls through with no change to the sort.
        if (!Intrinsics.areEqual(title, "A-Z")) {
            sortOption = SortOption.ALPHABETICALLY_DESC;
            if (!Intrinsics.areEqual(title, "Z-A")) {
                sortOption = SortOption.PRICE_ASC;
                if (!Intrinsics.areEqual(title, "Menor Pre\u00e7o")) {
                    sortOption = SortOption.PRICE_DESC;
                    if (!Intrinsics.areEqual(title, "Maior Pre\u00e7o")) {
                        // Unmatched titles still report the click as handled.
                        return true;
                    }
                }
            }
        }
        activity.getViewModel().setSortOption(sortOption);
        return true;
    }
}
