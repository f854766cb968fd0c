/*
 * Maps a tap on the new home's bottom navigation to a screen. The item's position in the menu, not
 * its id, picks the branch: position 0 asks the activity to show the home category, and 1 and 2
 * put the sections or menu fragment into one container, tagged so that a repeat tap is detected.
 */
package callbacks;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationBarView;

import app.menu.MarketMenuFragment;
import bindings.ProductsBinding;
import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.products.model.Category;

/**
 * Bottom navigation of the new home. The entries are, in menu order: the home (OrderFragment under
 * HOME_FRAGMENT), the sections (CategoriesFragment under SECTIONS_FRAGMENT) and the market
 * menu (MarketMenuFragment under MENU_FRAGMENT).
 */
public final class ProductsV2NavigationListener implements NavigationBarView.OnItemSelectedListener {
    /** The id that marks the home category. */
    public static final int HOME_CATEGORY_ID = -11111;

    public final ProductsActivityV2 activity;

    public ProductsV2NavigationListener(ProductsActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // indexOf returns -1 when the binding is not set or the item is not found among the menu
        // entries. That falls to the default branch, and the tap is declined.
        int index = indexOf(item);
        switch (index) {
            case 0:
                // A Category with only HOME_CATEGORY_ID set and null or false fields lets the
                // activity treat the home as a category choice.
                activity.showFragmentForCategory(new Category(HOME_CATEGORY_ID, null, null, null, null, false, null));
                return true;
            case 1: {
                // The sections: the market's categories (CategoriesFragment); a category opens
                // ProductsActivityV2 again on its products (CategoryClickLambda).
                Fragment existing = activity.getSupportFragmentManager().findFragmentByTag("SECTIONS_FRAGMENT");
                if (existing != null && existing.isVisible()) {
                    return true;
                }
                Fragment fragment = new app.catalog.ui.CategoriesFragment();
                fragment.setArguments(activity.getIntent().getExtras());
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(2131362308, fragment, "SECTIONS_FRAGMENT");
                transaction.commitAllowingStateLoss();
                return true;
            }
            case 2: {
                // If the menu fragment is already visible, the tap is accepted without a new
                // transaction, so reselecting the item does not rebuild it.
                Fragment existing = activity.getSupportFragmentManager().findFragmentByTag("MENU_FRAGMENT");
                if (existing != null && existing.isVisible()) {
                    return true;
                }
                Fragment fragment = new MarketMenuFragment();
                fragment.setArguments(activity.getIntent().getExtras());
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                // Both fragments use the same container id, so each replaces whatever that
                // container held.
                transaction.replace(2131362308, fragment, "MENU_FRAGMENT");
                // commitAllowingStateLoss avoids the IllegalStateException that a plain commit
                // throws after the activity has saved its state. The cost is that the change can
                // be lost if the activity is restored.
                transaction.commitAllowingStateLoss();
                return true;
            }
            default:
                // Returning false tells NavigationBarView not to mark the item as selected.
                return false;
        }
    }

    private int indexOf(MenuItem item) {
        ProductsBinding binding = activity.binding;
        if (binding == null) {
            return -1;
        }
        Menu menu = binding.bottomNavigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == item.getItemId()) {
                return i;
            }
        }
        return -1;
    }
}
