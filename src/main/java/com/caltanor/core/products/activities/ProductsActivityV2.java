/*
 * Runs the main product browsing screen. onCreate builds the view bindings by hand, wires the
 * toolbar, cart badge and bottom navigation, and picks the starting category from the intent
 * extras, falling back to the home category. It then shows the matching fragment in the shared
 * container. The selected category lives in HomeViewModel: showFragmentForCategory reads it to
 * choose between the home OrderFragment and a CategoryProductsFragment, and confirmExit reads it
 * to decide whether leaving needs a confirmation. binding, topBar and cartBadgeDrawable are set
 * only in onCreate, and the methods that read them throw if called earlier.
 */
package com.caltanor.core.products.activities;

import actions.LoginRequestAction;

import api.ApiService;

import badges.CartBadgeDrawable;

import bindings.ProductsBinding;

import app.products.callbacks.CouponSelector;
import app.products.callbacks.ProductsV2LayoutChangeListener;
import app.products.callbacks.ProductsV2LoginResultHandler;
import callbacks.ProductsV2NavigationListener;
import app.products.callbacks.ProductsV2SortMenuListener;

import app.catalog.ui.CategoryProductsFragment;
import app.catalog.ui.OrderFragment;

import app.checkout2.ConfirmBottomSheet;

import app.ui.components.ToolbarItem;

import app.crm2.AnalyticsEvents;
import app.crm2.ProfileCompleteness;

import app.fuel.retry.DrawableTint;

import app.home.HomeViewModel;

import app.impulse.BrandSession;
import app.impulse.CheckoutFragment;
import app.impulse.MixRepository;
import app.impulse.NullSafeCallbackClickListener;
import app.impulse.PositiveCallbackClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listeners.ProductsActivityCallbacks;

import login2.AuthActivity;

import app.menu.MarketMenuFragment;

import services.AppServices;

import feedback.ToastHelper;

import views.binding.ControlBarBinding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import androidx.activity.result.ActivityResultLauncher;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.GsonBuilder;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

public final class ProductsActivityV2 extends AuthActivity implements ProductsActivityCallbacks {
    /**
     * Root layout, bottom navigation and top bar binding; assigned once in onCreate.
     */
    public ProductsBinding binding;
    /**
     * The top bar's cart, change-order and search buttons plus the toolbar. It is read by
     * applyPlainToolbar, showFragmentForCategory and onCreate.
     */
    public ControlBarBinding topBar;
    /**
     * Badge drawn on the cart button; refreshCartBadge updates its count from the Cart singleton.
     */
    public CartBadgeDrawable cartBadgeDrawable;
    /**
     * The lambdas run only on the first getValue, which then caches the HomeViewModel taken from
     * this activity's store and default factory.
     */
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher<Intent> resultLauncher;
    /** resultLauncher, under the name the login launcher uses. */
    public final ActivityResultLauncher<Intent> loginLauncher;

    public ProductsActivityV2() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(),
                () -> getDefaultViewModelCreationExtras());
        // Registered while the field is initialised, which satisfies the rule that result
        // launchers be registered before the activity starts; results go to
        // ProductsV2LoginResultHandler.
        this.resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ProductsV2LoginResultHandler(this));
        this.loginLauncher = this.resultLauncher;
    }

    /**
     * Requests automatic coupons for the configured market and the stored customer's document and
     * id, with CouponSelector as the callback. checkNotNull throws if the config has not been
     * loaded. It is called from onResume and from RecommendedCartObserver.
     */
    public static void updateCustomerContext() {
        ApiService apiService = AppServices.INSTANCE.getApiService();
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        Intrinsics.checkNotNull(config);
        String marketId = String.valueOf(config.getMarketId());
        apiService.getAutomaticCoupons(marketId, Customer.Companion.loadFromStorage().getDocument(),
                Customer.Companion.loadFromStorage().getId(), CouponSelector.INSTANCE);
    }

    /**
     * Empty: saving a customer changes nothing on this screen.
     */
    @Override
    public final void onCustomerSaved(Customer customer) {
    }

    /**
     * Sets the title and turns the top bar into a plain bar. It applies a fixed background, hides
     * the change-order and search buttons (8 is View.GONE), and recolours the cart icon and title
     * text. It needs onCreate to have set topBar.
     */
    public final void applyPlainToolbar(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
        ControlBarBinding controlBarBinding = this.topBar;
        if (controlBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topBar");
            throw null;
        }
        ((Toolbar) controlBarBinding.toolbar).setBackgroundResource(2131100554);
        ((ImageButton) controlBarBinding.changeOrderButton).setVisibility(8);
        ((ImageButton) controlBarBinding.searchButton).setVisibility(8);
        Drawable drawable = ((ImageButton) controlBarBinding.cartButton).getDrawable();
        int color = ContextCompat.getColor(this, 2131099684);
        // Tints the drawable the cart button currently holds, changing it in place.
        DrawableTint.tint(drawable, color);
        int titleColor = ContextCompat.getColor(this, 2131099690);
        ((Toolbar) controlBarBinding.toolbar).setTitleTextColor(titleColor);
    }

    /** Shows the content fragment of the category, as onCreate does for the selected one. */
    public final void setCurrentCategory(Category category) {
        // Delegates to showFragmentForCategory.
        showFragmentForCategory(category);
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }

    public final void showFragmentForCategory(Category category) {
        // A null category has a null id and therefore takes the non-home branch. For example, id
        // 42 shows the change-order button (0 is View.VISIBLE) and swaps in a
        // CategoryProductsFragment. Id -11111 hides that button and shows the home OrderFragment.
        Integer categoryId = category != null ? category.getId() : null;
        ControlBarBinding controlBarBinding = this.topBar;
        if (controlBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topBar");
            throw null;
        }
        // The id -11111 marks the home category
        if (categoryId == null || categoryId.intValue() != -11111) {
            ((ImageButton) controlBarBinding.changeOrderButton).setVisibility(0);
            // A new fragment is created on every call, even for the same category, and it receives
            // the activity's intent extras.
            Fragment sectionsFragment = new CategoryProductsFragment();
            sectionsFragment.setArguments(getIntent().getExtras());
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(2131362308, sectionsFragment, "SECTIONS_FRAGMENT");
            transaction.commitAllowingStateLoss();
        } else {
            ((ImageButton) controlBarBinding.changeOrderButton).setVisibility(8);
            Fragment existing = getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT");
            OrderFragment homeFragment = existing instanceof OrderFragment ? (OrderFragment) existing : null;
            // When the home fragment is already visible, it is left in place instead of being
            // replaced and rebuilt.
            if (homeFragment != null && homeFragment.isVisible()) {
                return;
            }
            Fragment fragment = new OrderFragment();
            fragment.setArguments(getIntent().getExtras());
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(2131362308, fragment, "HOME_FRAGMENT");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The badge count is the cart's total amount; this throws if it runs before onCreate has
     * created the badge.
     */
    public final void refreshCartBadge() {
        CartBadgeDrawable badge = this.cartBadgeDrawable;
        if (badge == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
            throw null;
        }
        badge.setCount(Cart.Companion.getInstance().getTotalAmount());
    }

    /**
     * Builds a popup with one entry per CheckoutFragment value, using its label, then inflates a
     * menu resource into the same menu. Clicks on any item go to ProductsV2SortMenuListener.
     */
    public final void filtraItens(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        for (CheckoutFragment option : CheckoutFragment.values()) {
            popupMenu.getMenu().add(option.label);
        }
        popupMenu.getMenuInflater().inflate(2131689475, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new ProductsV2SortMenuListener(this));
        popupMenu.show();
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // Stays false when the intent has no extras.
        boolean showBackBtn = false;
        View root2 = inflater.inflate(2131558711, null, false);
        // missingId covers lookups in the root layout and missingTopBarId those inside the top bar
        // layout, so each exception names the view that was missing.
        int missingId = 2131361953;
        BottomNavigationView bottomNavView = (BottomNavigationView) ViewBindings.findChildViewById(root2, 2131361953);
        if (bottomNavView != null) {
            ConstraintLayout root = (ConstraintLayout) root2;
            View topBarLayout = ViewBindings.findChildViewById(root2, 2131363024);
            if (topBarLayout != null) {
                int missingTopBarId = 2131362006;
                ImageButton cartButton = (ImageButton) ViewBindings.findChildViewById(topBarLayout, 2131362006);
                if (cartButton != null) {
                    missingTopBarId = 2131362031;
                    ImageButton changeOrderButton = (ImageButton) ViewBindings.findChildViewById(topBarLayout, 2131362031);
                    if (changeOrderButton != null) {
                        missingTopBarId = 2131362111;
                        View frameLayout = ViewBindings.findChildViewById(topBarLayout, 2131362111);
                        if (frameLayout != null) {
                            // The fragment container is looked up inside this nested layout and
                            // fails at once with its own message.
                            if ((FragmentContainerView) ViewBindings.findChildViewById(frameLayout, 2131362308) == null) {
                                String message = "Missing required view with ID: "
                                        .concat(frameLayout.getResources().getResourceName(2131362308));
                                throw new NullPointerException(message);
                            }
                            ConstraintLayout contentLayout = (ConstraintLayout) frameLayout;
                            ToolbarItem toolbarContainer = new ToolbarItem(12);
                            missingTopBarId = 2131362759;
                            View searchLayout = ViewBindings.findChildViewById(topBarLayout, 2131362759);
                            if (searchLayout != null) {
                                ConstraintLayout searchContainer = (ConstraintLayout) searchLayout;
                                missingTopBarId = 2131362839;
                                ImageButton searchButton = (ImageButton) ViewBindings.findChildViewById(topBarLayout, 2131362839);
                                if (searchButton != null) {
                                    missingTopBarId = 2131363021;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(topBarLayout, 2131363021);
                                    if (toolbar != null) {
                                        missingTopBarId = 2131363022;
                                        if (((AppBarLayout) ViewBindings.findChildViewById(topBarLayout, 2131363022)) != null) {
                                            CoordinatorLayout topBarContainer = (CoordinatorLayout) topBarLayout;
                                            // Only the views that later code reads are kept in the
                                            // bindings; the remaining lookups serve only as
                                            // presence checks.
                                            ControlBarBinding controlBarBinding = new ControlBarBinding(cartButton, changeOrderButton, toolbarContainer, searchButton, toolbar);
                                            this.binding = new ProductsBinding(root, bottomNavView, controlBarBinding);
                                            this.topBar = controlBarBinding;
                                            // The toolbar must be the support action bar before
                                            // getSupportActionBar calls below return it.
                                            setSupportActionBar(toolbar);
                                            ProductsBinding productsBinding = this.binding;
                                            if (productsBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            setContentView((ConstraintLayout) productsBinding.root);
                                            // The badge is created before the layout listener is
                                            // added to the cart button it belongs to.
                                            this.cartBadgeDrawable = new CartBadgeDrawable(this, null);
                                            ControlBarBinding currentTopBar = this.topBar;
                                            if (currentTopBar == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                                                throw null;
                                            }
                                            ((ImageButton) currentTopBar.cartButton).addOnLayoutChangeListener(new ProductsV2LayoutChangeListener(this));
                                            ActionBar actionBar = getSupportActionBar();
                                            if (actionBar != null) {
                                                // The default title; it is overwritten below when an
                                                // initial category is passed.
                                                actionBar.setTitle("In\u00edcio");
                                            }
                                            // The initial category comes from the
                                            // "initial_section" extra; a missing or non-Category
                                            // value leaves category null, so the home category is
                                            // used.
                                            BaseBundle initialCategoryExtra = getIntent().getExtras();
                                            Object initialSection = initialCategoryExtra != null ? initialCategoryExtra.get("initial_section") : null;
                                            Category category = initialSection instanceof Category ? (Category) initialSection : null;
                                            BaseBundle showBackBtnExtra = getIntent().getExtras();
                                            if (showBackBtnExtra != null) {
                                                showBackBtn = showBackBtnExtra.getBoolean("show_back_button");
                                            }
                                            // unit stays null only when there is no initial
                                            // category, which is the signal to select the home
                                            // category below.
                                            Unit unit;
                                            // With an initial category, the up arrow follows the
                                            // "show_back_button" extra and the title is the
                                            // category's display name. The toolbar takes the
                                            // category's colour, and the bottom navigation is
                                            // hidden.
                                            if (category != null) {
                                                ActionBar backActionBar = getSupportActionBar();
                                                if (backActionBar != null) {
                                                    backActionBar.setDisplayHomeAsUpEnabled(showBackBtn);
                                                }
                                                ActionBar titleActionBar = getSupportActionBar();
                                                if (titleActionBar != null) {
                                                    titleActionBar.setTitle(category.getDisplayName());
                                                }
                                                ControlBarBinding categoryTopBar = this.topBar;
                                                if (categoryTopBar == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("topBar");
                                                    throw null;
                                                }
                                                if (category.getColor() != null) {
                                                    // Color.parseColor accepts forms such as "#FF0000"
                                                    // and throws IllegalArgumentException on an
                                                    // unparsable string.
                                                    int color = Color.parseColor(category.getColor());
                                                    ((Toolbar) categoryTopBar.toolbar).setBackgroundColor(color);
                                                } else {
                                                    ((Toolbar) categoryTopBar.toolbar).setBackgroundResource(2131099684);
                                                }
                                                ProductsBinding categoryBinding = this.binding;
                                                if (categoryBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((BottomNavigationView) categoryBinding.bottomNavigation).setVisibility(8);
                                                getViewModel().selectCategory(category);
                                                unit = Unit.INSTANCE;
                                            } else {
                                                unit = null;
                                            }
                                            if (unit == null) {
                                                getViewModel().selectCategory(Category.Companion.createHome());
                                            }
                                            // Shows the fragment for the view model's current
                                            // selected category.
                                            showFragmentForCategory((Category) getViewModel().getSelectedCategory().getValue());
                                            ProductsBinding navigationBinding = this.binding;
                                            if (navigationBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((BottomNavigationView) navigationBinding.bottomNavigation).setOnItemSelectedListener(new ProductsV2NavigationListener(this));
                                            LiveData crmActivated = getViewModel().getCrmActivated();
                                            RecommendedCartObserver recommendedCartObserver = new RecommendedCartObserver(this);
                                            // The observer is tied to this activity's lifecycle
                                            // and only reacts when crmActivated becomes false.
                                            crmActivated.observe(this, new ObserverWrapper(recommendedCartObserver));
                                            // An incomplete profile gets a bottom sheet whose
                                            // confirm action is a LoginRequestAction.
                                            if (!ProfileCompleteness.isProfileComplete()) {
                                                ConfirmBottomSheet loginBottomSheet = new ConfirmBottomSheet();
                                                loginBottomSheet.onConfirm = new LoginRequestAction(this, 1);
                                                loginBottomSheet.show(getSupportFragmentManager(), "login_request_bottom_sheet");
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a lookup inside the top bar layout returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(topBarLayout.getResources().getResourceName(missingTopBarId)));
            }
            // Reached when the top bar layout itself is absent.
            missingId = 2131363024;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root2.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        HomeViewModel homeViewModel = getViewModel();
        // setValue dispatches even when the value is unchanged, so re-setting the current value
        // makes the list observers reload.
        homeViewModel.getListRefresh().setValue(homeViewModel.getListRefresh().getValue());
        // Each resume also refreshes the cart badge and re-requests coupons, since both may have
        // changed on another screen.
        refreshCartBadge();
        updateCustomerContext();
        AnalyticsEvents.logScreen(this, "tela_home");
    }

    public final void openCart(View view) {
        Brand brand;
        // CartActivityV2 is chosen only when a brand exists and uses the new home; a null brand
        // falls back to CartActivity.
        startActivity(new Intent(this,
                (brand = BrandSession.getBrand()) != null && brand.isUseNewHome() ? CartActivityV2.class : CartActivity.class));
    }

    @Override
    public final void onCartChanged() {
        // Any cart change is reflected in the badge.
        refreshCartBadge();
    }

    /** Back (the key, or the toolbar's up button) asks before leaving, as confirmExit does. */
    @Override
    public final void navigateBack() {
        confirmExit();
    }

    @Override
    public final void confirmExit() {
        // Only the home category asks for confirmation; any other category, or none selected,
        // finishes at once. For example, a selected category with id 42 goes straight to finish().
        Category category = (Category) getViewModel().getSelectedCategory().getValue();
        if (category != null) {
            int id = category.getId();
            if (id == Category.Companion.createHome().getId()) {
                // Runs when the user confirms. It always resets MixRepository. If other activities
                // are below this one in the task, it clears the session market and delivery method
                // and finishes. If this is the task root, it opens AddressActivity with the given
                // flags instead.
                Function0<Unit> exitAction = () -> {
                    MixRepository.reset();
                    if (!isTaskRoot()) {
                        BrandSession.market = null;
                        try {
                            // Gson serialises null as the text "null", which is stored over the
                            // saved market; any failure here is ignored.
                            CoreApplication.Companion.getPreferences().putString("CURRENT_MARKET_V20", new GsonBuilder().create().toJson((Object) null));
                        } catch (Exception ignored) {
                            // Failing to clear the stored market does not block leaving
                        }
                        CurrentOrder.Companion.getInstance().setDeliveryMethod(null);
                        finish();
                    } else {
                        Intent intent = new Intent(this, AddressActivity.class);
                        intent.setFlags(268468224);
                        startActivity(intent);
                    }
                    return Unit.INSTANCE;
                };
                // No dialog is shown for an activity that is already finishing, since its window
                // may be gone.
                if (isFinishing()) {
                    return;
                }
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);
                alertDialogBuilder.setTitle("Tem certeza que deseja sair?");
                alertDialogBuilder.setMessage("");
                alertDialogBuilder.setPositiveButton("Sim", new PositiveCallbackClickListener(exitAction));
                alertDialogBuilder.setNegativeButton("N\u00e3o", new NullSafeCallbackClickListener(null));
                alertDialogBuilder.create().show();
                // Errors from showing the toast are printed and swallowed, so the dialog stays up
                // and the method still returns.
                try {
                    ToastHelper.show(this, "");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
        finish();
    }

    @Override
    public final void onLoggedIn(Customer customer) {
        // After a login, the menu fragment, if present, starts the intent it kept pending; the
        // customer argument is not used.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MENU_FRAGMENT");
        MarketMenuFragment menuFragment = fragment instanceof MarketMenuFragment ? (MarketMenuFragment) fragment : null;
        if (menuFragment != null) {
            Intent intent = menuFragment.pendingIntent;
            if (intent != null) {
                menuFragment.startActivity(intent);
            }
        }
    }

    public final void openSearchScreen(View view) {
        // Opens ProductsSearchActivity on top of this screen.
        startActivity(new Intent(this, ProductsSearchActivity.class));
    }
}
