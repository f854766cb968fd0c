/*
 * Turns a click in the sort popup into a SortOption for ProductsActivity's view model. The titles
 * "A-Z", "Z-A", "Menor Preço" and "Maior Preço" give name order ascending and descending, then
 * price order ascending and descending.
 */
package app.products.callbacks;

import app.impulse.SortOption;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.caltanor.core.products.activities.ProductsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsSortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ProductsActivity activity;

    public ProductsSortMenuListener(ProductsActivity productsActivity) {
        this.activity = productsActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProductsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CharSequence title = menuItem.getTitle();
        SortOption sortOption = SortOption.ALPHABETICALLY_ASC;
        // Each test calls equals on the title, so a match must be exact and case-sensitive; an
        // unmatched title leaves the current sort unchanged.
        if (!Intrinsics.areEqual(title, "A-Z")) {
            sortOption = SortOption.ALPHABETICALLY_DESC;
            if (!Intrinsics.areEqual(title, "Z-A")) {
                sortOption = SortOption.PRICE_ASC;
                if (!Intrinsics.areEqual(title, "Menor Pre\u00e7o")) {
                    sortOption = SortOption.PRICE_DESC;
                    if (!Intrinsics.areEqual(title, "Maior Pre\u00e7o")) {
                        // The click is reported as handled even when no option matched.
                        return true;
                    }
                }
            }
        }
        activity.getViewModel().setSortOption(sortOption);
        return true;
    }
}
