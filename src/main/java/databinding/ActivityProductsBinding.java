package databinding;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import toolbars.ProductListHost;

/**
 * View binding of the products screen (ProductsActivity): the drawer that is the root, its
 * navigation view and the top bar binding.
 */
public final class ActivityProductsBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final ProductListHost topBarBinding;

    public ActivityProductsBinding(DrawerLayout rootView, DrawerLayout drawerLayout, NavigationView navigationView,
            ProductListHost topBarBinding) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.topBarBinding = topBarBinding;
    }

    @Override
    public DrawerLayout getRoot() {
        return this.rootView;
    }
}
