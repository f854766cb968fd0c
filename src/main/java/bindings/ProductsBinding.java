package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import views.binding.ControlBarBinding;

/**
 * View binding of the new home (ProductsActivityV2): the root, the bottom navigation and the top
 * bar binding.
 */
public final class ProductsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final ControlBarBinding topBar;

    public ProductsBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, ControlBarBinding topBar) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.topBar = topBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
