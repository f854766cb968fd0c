/*
 * Products home screen. onCreate binds a drawer layout by hand, sets the starting category in
 * HomeViewModel (the launch extras' section, else the offers category), then shows the matching
 * fragment, toolbar color, drawer header and cart total. After setup, the main-category and mix
 * LiveData feed observers registered in onCreate, and the public methods redraw single parts:
 * section, toolbar, header, menu and cart button. The binding, content and topBar fields are set
 * only after every required view is found, and any method that reads them earlier throws. Both
 * onCreate and onResume request automatic coupons, and DiscountSaver stores the result.
 */
package com.caltanor.core.products.activities;

import actions.ProductItemBinding;

import api.ApiService;

import app.format.CurrencyFormatter;

import databinding.ActivityProductsBinding;

import hosts.ProductsHostCallbacks;

import screens.ContentBinding;

import services.AppServices;

import text.StringUtils;

import text.MessageFormatter;

import feedback.ToastHelper;

import toolbars.ProductListHost;

import types.DialogType;
import types.OfferType;

import login2.AuthActivity;

import views.binding.ResultRowBinding;

import app.catalog.ui.CategoryProductsFragment;
import app.catalog.ui.OrderPaymentFragment;
import app.catalog.ui.ProductDropListener;
import app.catalog.ui.ProductFragmentBase;

import app.checkout2.ActionDialog;
import app.checkout2.ConfirmBottomSheet;

import app.crm2.AnalyticsEvents;
import app.crm2.BrandOffersLoader;
import app.crm2.ProfileCompleteness;

import app.customer.DialogActionListener;

import app.home.HomeViewModel;

import app.impulse.BrandSession;
import app.impulse.CheckoutFragment;
import app.impulse.HomeViewTracker;
import app.impulse.MixRepository;
import app.impulse.NullSafeCallbackClickListener;
import app.impulse.PositiveCallbackClickListener;

import app.products.callbacks.CategoryBundles;
import app.products.callbacks.CheckoutCallbacks;
import app.products.callbacks.DeviceInfoProvider;
import app.products.callbacks.ProductListCallbacks;
import app.products.callbacks.ProductListReminderCallbacks;
import app.products.callbacks.ProductsLoginResultHandler;
import app.products.callbacks.ProductsSortMenuListener;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import com.caltanor.core.R;
import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.Collection;
import java.util.Iterator;

public final class ProductsActivity extends AuthActivity implements ProductsHostCallbacks {
    /**
     * showSection sends a category with this id to the offers fragment, and updateToolbarColor
     * gives it the fixed toolbar background.
     */
    public static final int OFFERS_CATEGORY_ID = 0;
    /**
     * Set once in onCreate. Every reader throws an uninitialized-property exception while it is
     * still null.
     */
    public ActivityProductsBinding binding;
    /**
     * Holds the cart button; set in onCreate together with binding and read by showSection and
     * updateCartButton.
     */
    public ContentBinding content;
    /**
     * Holds the ordering menu button and toolbar, which showSection and updateToolbarColor change.
     */
    public ProductListHost topBar;

    /**
     * HomeViewModel is resolved on the first getValue through this activity's store, default
     * factory and default extras. Later reads return the same instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this),
            new CreationExtrasProvider(this));

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the result API requires. Results go to ProductsLoginResultHandler.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> intentLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ProductsLoginResultHandler(this));

    /**
     * Static, so it needs no activity state. checkNotNull throws if the core config is not loaded
     * yet. The coupons are requested for the config's market id and the current customer's
     * document and id.
     */
    public static void fetchCustomerInfo() {
        ApiService apiService = AppServices.INSTANCE.getApiService();
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        Intrinsics.checkNotNull(config);
        // DiscountSaver.INSTANCE is the callback that receives the coupon list or error.
        apiService.getAutomaticCoupons(
                String.valueOf(config.getMarketId()),
                Customer.Companion.getInstance().getDocument(),
                Customer.Companion.getInstance().getId(),
                DiscountSaver.INSTANCE);
    }

    /**
     * Nothing on this screen reacts to a saved customer.
     */
    @Override
    public final void onCustomerSaved(Customer customer) {
    }

    /**
     * Re-reads the drawer header (index 0) on every call, so it can run repeatedly after the
     * market or delivery method changes.
     */
    public final void updateHeader() {
        ActivityProductsBinding activityProductsBinding = this.binding;
        // Serves two roles. It first holds the market name for statusText, then Unit as a marker
        // that the delivery branch ran. If it stays null, the no-delivery branch below applies.
        Object obj = null;
        if (activityProductsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View headerView = ((NavigationView) activityProductsBinding.navigationView).getHeaderView(0);
        ResultRowBinding bind = ResultRowBinding.bind(headerView);
        Market currentMarket = BrandSession.getMarket();
        String cepText = "";
        String logoUrl;
        // With no market or no logo URL, Glide gets an empty string.
        if (currentMarket == null || (logoUrl = currentMarket.getLogoUrl()) == null) {
            logoUrl = "";
        }
        Context context = CoreApplication.Companion.getContext();
        // Glide uses the application context, so the image load is tied to the application, not to
        // this activity's lifecycle.
        Glide.with(context).load(logoUrl).into(bind.iconImage);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        TextView titleView = bind.titleText;
        TextView textView = bind.subtitleText;
        TextView textView2 = bind.priceText;
        // With a delivery method, the name and address rows are shown (visibility 0) and filled.
        if (deliveryMethod != null) {
            Intrinsics.checkNotNullExpressionValue(textView2, "deliveryMethodNameTextView");
            textView2.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(textView, "clientCepTextView");
            textView.setVisibility(0);
            Market market = BrandSession.getMarket();
            if (market != null) {
                obj = market.getName();
            }
            // A market without a name, or no market at all, puts null into statusText.
            bind.statusText.setText((CharSequence) obj);
            textView2.setText((CharSequence) deliveryMethod.getDisplayName());
            String addressText;
            // Drive-thru shows one fixed string and never reads the customer CEP.
            if (deliveryMethod.isDrivethru()) {
                addressText = getString(2131951851);
            } else {
                // A null CEP, or one shorter than 8 characters, leaves cepText empty for the
                // format below.
                String cep = ClientAddresss.Companion.getInstance().getCep();
                if (cep != null) {
                    if (cep.length() < 8) {
                        cepText = "";
                    } else {
                        // Inserts a hyphen before the last three characters of the CEP
                        IntRange lastDigitsRange = RangesKt.until(cep.length() - 3, cep.length());
                        // Example: "12345678" gives "12345" + "-678" = "12345-678".
                        String lastDigits = cep.substring(lastDigitsRange.getFirst(), lastDigitsRange.getLast() + 1);
                        IntRange replacedRange = RangesKt.until(cep.length() - 3, cep.length());
                        String replacement = "-".concat(lastDigits);
                        int end = replacedRange.getLast() + 1;
                        int start = replacedRange.getFirst();
                        if (end < start) {
                            throw new IndexOutOfBoundsException(MessageFormatter.format("End index (", end,
                                    ") is less than start index (", ").", start));
                        }
                        // Keeps everything before the last three characters, then appends a hyphen
                        // and those three. A 9-character "123456789" becomes "123456-789". The
                        // tail after end is empty, since end is the CEP length.
                        cepText = new StringBuilder().append(cep, 0, start).append((CharSequence) replacement)
                                .append(cep, end, cep.length()).toString();
                    }
                }
                // The string resource takes cepText as its format argument.
                addressText = getString(2131951740, cepText);
            }
            textView.setText((CharSequence) addressText);
            titleView.setText((CharSequence) getString(2131952348));
            // Marks that the delivery branch ran, so the hiding branch below is skipped.
            obj = Unit.INSTANCE;
        }
        // With no delivery method, both rows are hidden (visibility 8) and the header title uses
        // the other string.
        if (obj == null) {
            Intrinsics.checkNotNullExpressionValue(textView2, "deliveryMethodNameTextView");
            textView2.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(textView, "clientCepTextView");
            textView.setVisibility(8);
            titleView.setText((CharSequence) getString(2131952349));
        }
    }

    /** Makes the category the main one, as onCreate does for the initial section. */
    public final void setCurrentCategory(Category category) {
        getViewModel().onCategoryClicked(category);
    }

    /**
     * Every use of the view model goes through this getter; the first call creates or fetches the
     * instance from the activity's store.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }

    /**
     * Category id 0 gets the offers fragment and hides the ordering button. Every other category,
     * including a null one, gets the category products fragment and shows the button. A fragment
     * already visible under the same tag is kept, not replaced.
     */
    public final void showSection(Category category) {
        String tag;
        ProductFragmentBase fragment;
        FragmentTransaction replacement;
        // A null category, or one with a null id, is not treated as offers.
        Integer id = category != null ? category.getId() : null;
        if (id == null || id.intValue() != OFFERS_CATEGORY_ID) {
            ProductListHost productListHost = this.topBar;
            if (productListHost == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                throw null;
            }
            ImageButton imageButton = (ImageButton) productListHost.orderingMenuButton;
            Intrinsics.checkNotNullExpressionValue(imageButton, "orderingMenuButton");
            imageButton.setVisibility(0);
            FragmentManager fragmentManager = getSupportFragmentManager();
            tag = "SECTIONS_FRAGMENT";
            Fragment existingFragment = fragmentManager.findFragmentByTag("SECTIONS_FRAGMENT");
            Fragment sectionsFragment;
            if (existingFragment instanceof CategoryProductsFragment) {
                sectionsFragment = (CategoryProductsFragment) existingFragment;
            } else {
                sectionsFragment = null;
            }
            // Moving between regular categories reuses the visible fragment and only recolors the
            // toolbar.
            if (sectionsFragment != null && sectionsFragment.isVisible()) {
                updateToolbarColor(category);
                return;
            }
            fragment = new CategoryProductsFragment();
            ContentBinding contentBinding = this.content;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("content");
                throw null;
            }
            Button button = (Button) contentBinding.cartButton;
            Intrinsics.checkNotNullExpressionValue(button, "cartButton");
            // The cart button's drag listener is rebound to each new fragment, so drops reach the
            // fragment being shown.
            button.setOnDragListener(new ProductDropListener(fragment));
            // The new fragment's arguments are the launching intent's extras, which may be null.
            fragment.setArguments(getIntent().getExtras());
            FragmentManager transactionManager = getSupportFragmentManager();
            transactionManager.getClass();
            replacement = transactionManager.beginTransaction();
        } else {
            ProductListHost productListHost = this.topBar;
            if (productListHost == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                throw null;
            }
            ImageButton imageButton = (ImageButton) productListHost.orderingMenuButton;
            Intrinsics.checkNotNullExpressionValue(imageButton, "orderingMenuButton");
            imageButton.setVisibility(8);
            FragmentManager fragmentManager = getSupportFragmentManager();
            tag = "OFFERS_FRAGMENT";
            Fragment existingFragment = fragmentManager.findFragmentByTag("OFFERS_FRAGMENT");
            Fragment offersFragment;
            if (existingFragment instanceof OrderPaymentFragment) {
                offersFragment = (OrderPaymentFragment) existingFragment;
            } else {
                offersFragment = null;
            }
            // An already visible offers fragment returns without touching the toolbar color.
            if (offersFragment != null && offersFragment.isVisible()) {
                return;
            }
            fragment = new OrderPaymentFragment();
            ContentBinding contentBinding = this.content;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("content");
                throw null;
            }
            Button button = (Button) contentBinding.cartButton;
            Intrinsics.checkNotNullExpressionValue(button, "cartButton");
            button.setOnDragListener(new ProductDropListener(fragment));
            fragment.setArguments(getIntent().getExtras());
            FragmentManager transactionManager = getSupportFragmentManager();
            transactionManager.getClass();
            replacement = transactionManager.beginTransaction();
        }
        // The tag set here is what findFragmentByTag looks up on the next call, and so what the
        // early returns depend on.
        replacement.replace(2131362308, fragment, tag);
        // Allows a commit after the state is saved instead of throwing, at the cost of losing the
        // change if the activity is restored.
        replacement.commitAllowingStateLoss();
        updateToolbarColor(category);
    }

    /**
     * Rebuilds the drawer menu from scratch: a first submenu with fixed entries, then one item per
     * category in MixRepository.categories. onResume calls it only when that list is not empty.
     */
    public final void populateMenu() {
        ActivityProductsBinding activityProductsBinding = this.binding;
        if (activityProductsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Menu menu = ((NavigationView) activityProductsBinding.navigationView).getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
        // Clearing first keeps repeated calls from onResume from piling up duplicate items.
        menu.clear();
        SubMenu addSubMenu = menu.addSubMenu(getString(2131952207));
        Intrinsics.checkNotNullExpressionValue(addSubMenu, "addSubMenu(...)");
        // The new submenu is empty, so the item just added is at index 0. The chat item below is
        // likewise at index 1.
        addSubMenu.add(2131362569, 1112233, 0, 2131952301);
        addSubMenu.getItem(0).setIcon(2131231092);
        Brand brand = BrandSession.getBrand();
        // A missing brand also gets the chat item; only a brand without general chat hides it.
        if (brand == null || brand.getHasGeneralChat()) {
            addSubMenu.add(2131362569, 999999, 1, 2131952329);
            addSubMenu.getItem(1).setIcon(2131230994);
        }
        SubMenu subMenu2 = menu.addSubMenu(getString(2131951738));
        Intrinsics.checkNotNullExpressionValue(subMenu2, "addSubMenu(...)");
        Iterator iterator = MixRepository.categories.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Throws if the index counter wraps past Integer.MAX_VALUE.
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Category category = (Category) item;
            // The category id becomes the menu item id and the list index becomes its order, so
            // getItem(i) finds the item just added.
            subMenu2.add(2131362569, category.getId(), i, (CharSequence) category.getDisplayName());
            subMenu2.getItem(i).setIcon(2131231183);
            int id = category.getId();
            // The factory categories are built on every pass only to read their ids. CRM and
            // recommended share one icon. A category matching the offers id ends with the offers
            // icon, because that check runs last.
            if (id == Category.Companion.createCrmCategory().getId()) {
                subMenu2.getItem(i).setIcon(2131231015);
            }
            if (category.getId() == Category.Companion.createRecommended().getId()) {
                subMenu2.getItem(i).setIcon(2131231015);
            }
            if (category.getId() == Category.Companion.createOffers().getId()) {
                subMenu2.getItem(i).setIcon(2131231011);
            }
            i = i2;
        }
        // Both submenus use the same group id, and each is made checkable with a single checked
        // item.
        addSubMenu.setGroupCheckable(2131362569, true, true);
        subMenu2.setGroupCheckable(2131362569, true, true);
    }

    /**
     * Ids 0, -10, -2 and -5 get the fixed background resource, as does a missing section or color.
     * Every other section's color string goes to Color.parseColor, which throws
     * IllegalArgumentException on an unknown format.
     */
    public final void updateToolbarColor(Category activeSection) {
        Integer categoryId;
        if (activeSection != null) {
            categoryId = activeSection.getId();
        } else {
            categoryId = null;
        }
        ProductListHost productListHost;
        // Ids 0 and -10 go straight to the fixed background resource.
        if ((categoryId == null || categoryId.intValue() != 0) && (categoryId == null || categoryId.intValue() != -10)) {
            // Id -1 also skips color parsing, as do -2 and -5, and falls through to the fixed
            // background.
            if ((categoryId == null || categoryId.intValue() != -2) && (categoryId == null || categoryId.intValue() != -5) && (categoryId == null || categoryId.intValue() != -1)) {
                ProductListHost colorHost = this.topBar;
                if (colorHost == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topBar");
                    throw null;
                }
                String colorString = activeSection != null ? activeSection.getColor() : null;
                if (colorString != null) {
                    // For example, a section with id 7 and color "#FF0000" gets a red toolbar and
                    // returns before the fixed background is set.
                    int color = Color.parseColor(colorString);
                    ((Toolbar) colorHost.toolbar).setBackgroundColor(color);
                    return;
                }
            }
            productListHost = this.topBar;
            if (productListHost == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                throw null;
            }
        } else {
            productListHost = this.topBar;
            if (productListHost == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                throw null;
            }
        }
        ((Toolbar) productListHost.toolbar).setBackgroundResource(2131099684);
    }

    /**
     * The cart's total price, formatted as currency, becomes the cart button's text. onResume,
     * refreshCartTotal and the cart-recovered callback call it.
     */
    public final void updateCartButton() {
        ContentBinding contentBinding = this.content;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
        String formatToCurrency = CurrencyFormatter.format(Cart.Companion.getInstance().getTotalPrice());
        ((Button) contentBinding.cartButton).setText((CharSequence) formatToCurrency);
    }

    /**
     * Opens a popup anchored to the given view. It holds one item per CheckoutFragment value,
     * titled with its label, followed by the items inflated from a menu resource.
     */
    public final void filtraItens(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PopupMenu popupMenu = new PopupMenu((Context) this, view);
        // Items added only by title carry no item id of their own, so only their title tells them
        // apart.
        for (CheckoutFragment option : CheckoutFragment.values()) {
            popupMenu.getMenu().add(option.label);
        }
        popupMenu.getMenuInflater().inflate(2131689475, popupMenu.getMenu());
        // The choice is handled by ProductsSortMenuListener, which receives this activity.
        popupMenu.setOnMenuItemClickListener(new ProductsSortMenuListener(this));
        popupMenu.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoreApplication.Companion.getPreferences().getFlag("SHOW_TUTORIAL");
        // The tutorial opens until it is finished once (its last page sets SHOW_TUTORIAL).
        if (!CoreApplication.Companion.getPreferences().getFlag("SHOW_TUTORIAL")) {
            // Starting the tutorial does not stop this method, so the product screen is still
            // fully built behind it.
            startActivity(new android.content.Intent(this, com.caltanor.core.TutorialAppActivity.class));
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout root must be a DrawerLayout, or the cast below throws.
        View rootView = layoutInflater.inflate(2131558710, null, false);
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        // Each missing*Id variable is set before its lookup, so the exception at the end names the
        // first required view that was not found. Failures among the root's children reach the
        // last throw.
        int missingRootId = 2131362880;
        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, 2131362880);
        if (navigationView != null) {
            missingRootId = 2131363024;
            View topBarView = ViewBindings.findChildViewById(rootView, 2131363024);
            if (topBarView != null) {
                int missingTopBarId = 2131362111;
                View contentView = ViewBindings.findChildViewById(topBarView, 2131362111);
                // A missing content view or a later top-bar child ends at the throw after this
                // block, naming missingTopBarId. A missing cart button or fragment container
                // throws inside it, naming missingContentId.
                missingTopBarView: {
                    if (contentView != null) {
                        int missingContentId = 2131362006;
                        Button cartButton = (Button) ViewBindings.findChildViewById(contentView, 2131362006);
                        if (cartButton != null) {
                            missingContentId = 2131362308;
                            if ((FragmentContainerView) ViewBindings.findChildViewById(contentView, 2131362308) != null) {
                                // These casts are not used further, but they require the content,
                                // top container and top bar views to be layouts of these types.
                                ConstraintLayout contentLayout = (ConstraintLayout) contentView;
                                ContentBinding contentBinding = new ContentBinding(cartButton);
                                missingTopBarId = 2131362663;
                                ImageButton orderingMenuButton = (ImageButton) ViewBindings.findChildViewById(topBarView, 2131362663);
                                if (orderingMenuButton != null) {
                                    missingTopBarId = 2131362759;
                                    View topContainerView = ViewBindings.findChildViewById(topBarView, 2131362759);
                                    if (topContainerView != null) {
                                        ConstraintLayout topContainer = (ConstraintLayout) topContainerView;
                                        missingTopBarId = 2131363021;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(topBarView, 2131363021);
                                        if (toolbar != null) {
                                            missingTopBarId = 2131363022;
                                            if ((AppBarLayout) ViewBindings.findChildViewById(topBarView, 2131363022) != null) {
                                                CoordinatorLayout topBarLayout = (CoordinatorLayout) topBarView;
                                                ProductListHost topBarBinding = new ProductListHost(contentBinding, orderingMenuButton, toolbar);
                                                // The drawer layout is passed twice, as the
                                                // binding's root and as its drawer.
                                                this.binding = new ActivityProductsBinding(drawerLayout, drawerLayout, navigationView, topBarBinding);
                                                this.topBar = topBarBinding;
                                                this.content = contentBinding;
                                                setContentView(drawerLayout);
                                                Object sectionExtra;
                                                Category initialSection;
                                                // From API 33 the initial section comes through
                                                // CategoryBundles. Older versions read the untyped
                                                // "initial_section" extra and drop it unless it is a
                                                // Category.
                                                if (Build.VERSION.SDK_INT >= 33) {
                                                    Bundle extras = getIntent().getExtras();
                                                    if (extras == null) {
                                                        initialSection = null;
                                                    } else {
                                                        sectionExtra = CategoryBundles.getInitialCategory(extras);
                                                        initialSection = (Category) sectionExtra;
                                                    }
                                                } else {
                                                    BaseBundle extras = getIntent().getExtras();
                                                    if (extras != null) {
                                                        sectionExtra = extras.get("initial_section");
                                                    } else {
                                                        sectionExtra = null;
                                                    }
                                                    if (!(sectionExtra instanceof Category)) {
                                                        initialSection = null;
                                                    } else {
                                                        initialSection = (Category) sectionExtra;
                                                    }
                                                }

                                                Unit sectionSelected;
                                                // Without an initial section, the offers category
                                                // becomes the main category.
                                                if (initialSection != null) {
                                                    getViewModel().onCategoryClicked(initialSection);
                                                    sectionSelected = Unit.INSTANCE;
                                                } else {
                                                    sectionSelected = null;
                                                }
                                                if (sectionSelected == null) {
                                                    getViewModel().onCategoryClicked(Category.Companion.createOffers());
                                                }

                                                // The title uses whatever the main category holds at
                                                // this point. A null value leaves a null title.
                                                Category mainCategory = (Category) getViewModel().getMainCategory().getValue();
                                                ActivityProductsBinding headerBinding = this.binding;
                                                if (headerBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The header is bound here only to attach the click
                                                // listener; updateHeader binds it again on its own.
                                                ResultRowBinding header = ResultRowBinding.bind(((NavigationView) headerBinding.navigationView).getHeaderView(0));
                                                updateHeader();
                                                header.contentLayout.setOnClickListener(new DialogActionListener(this, 1));
                                                ActivityProductsBinding navigationBinding = this.binding;
                                                if (navigationBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((NavigationView) navigationBinding.navigationView).setNavigationItemSelectedListener(new DeviceInfoProvider(this));
                                                ActivityProductsBinding toolbarBinding = this.binding;
                                                if (toolbarBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The toolbar must be installed before
                                                // getSupportActionBar can return a bar to set the
                                                // title on.
                                                setSupportActionBar((Toolbar) ((ProductListHost) toolbarBinding.topBarBinding).toolbar);
                                                ActionBar actionBar = getSupportActionBar();
                                                if (actionBar != null) {
                                                    actionBar.setTitle(mainCategory != null ? mainCategory.getDisplayName() : null);
                                                }

                                                ActivityProductsBinding drawerBinding = this.binding;
                                                if (drawerBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ProductListHost productListHost = this.topBar;
                                                if (productListHost == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("topBar");
                                                    throw null;
                                                }
                                                DrawerLayout drawer = (DrawerLayout) drawerBinding.drawerLayout;
                                                Toolbar drawerToolbar = (Toolbar) productListHost.toolbar;
                                                // Because the toolbar is passed in, the toggle
                                                // serves as the toolbar's navigation button for the
                                                // drawer.
                                                ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawer, drawerToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                                                ActivityProductsBinding listenerBinding = this.binding;
                                                if (listenerBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((DrawerLayout) listenerBinding.drawerLayout).addDrawerListener(drawerToggle);

                                                // The drawer indicator follows the drawer state (ActionBarDrawerToggle.syncState; the shrunk
                                                // copy of its body stands in ProductsActivityLibraryPart.java).
                                                drawerToggle.syncState();

                                                // Both observers are tied to this activity's
                                                // lifecycle, so they get updates only while it is
                                                // started and are removed when it is destroyed.
                                                androidx.lifecycle.LiveData mainCategoryData = getViewModel().getMainCategory();
                                                ProductListCallbacks mainCategoryCallback = new ProductListCallbacks(this, 0);
                                                mainCategoryData.observe(this, new LiveDataObserver(mainCategoryCallback));
                                                // allMixes holds the MutableLiveData in its own lazy
                                                // value, which is read here.
                                                androidx.lifecycle.LiveData mixesData = (MutableLiveData) getViewModel().allMixes.getValue();
                                                ProductListReminderCallbacks mixesCallback = new ProductListReminderCallbacks(this, 0);
                                                mixesData.observe(this, new LiveDataObserver(mixesCallback));

                                                Cart.Companion companion = Cart.Companion;
                                                // The editing order is cleared to null before prices
                                                // are renewed.
                                                companion.saveEditingOrder(null);
                                                // When renewPrices invokes this callback, it marks
                                                // the cart as recovered in the view model and in the
                                                // CART_RECOVERED flag, then refreshes the cart
                                                // button. LiveData.setValue requires the main
                                                // thread.
                                                final class CartRecoveredCallback extends Lambda implements Function0 {
                                                    public CartRecoveredCallback() {
                                                        super(0);
                                                    }

                                                    @Override
                                                    public final Object invoke() {
                                                        ProductsActivity activity = ProductsActivity.this;
                                                        MutableLiveData<Boolean> cartRecovered = activity.getViewModel().getCartRecovered();
                                                        Boolean recovered = Boolean.TRUE;
                                                        cartRecovered.setValue(recovered);
                                                        CoreApplication.Companion.getPreferences().setFlag("CART_RECOVERED", recovered);
                                                        activity.updateCartButton();
                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                                companion.getInstance().renewPrices(new CartRecoveredCallback());
                                                // Reset to false each time the screen is created.
                                                CoreApplication.Companion.getPreferences()
                                                        .setFlag("SHOWED_RECOMMENDED_CART_PRODUCTS", Boolean.FALSE);
                                                // Shows the fragment for the main category chosen
                                                // above; a null value gives the category products
                                                // fragment.
                                                showSection((Category) getViewModel().getMainCategory().getValue());
                                                if (BrandSession.hasModule(Module.CRM)) {
                                                    HomeViewTracker.INSTANCE.invoke();
                                                }

                                                fetchCustomerInfo();
                                                BrandOffersLoader.fetchBrandOffers(OfferType.OFFERS, this);
                                                // The dialog appears only when the customer is not
                                                // logged into the CRM, the brand's CRM is active,
                                                // and its CRM value equals the one literal checked
                                                // below.
                                                if (!CoreApplication.Companion.getPreferences().getFlag("IS_CRM_LOGGED") && BrandSession.isCrmActive()) {
                                                    BrandCRM crm = BrandSession.getBrandCrm();
                                                    if (Intrinsics.areEqual(crm != null ? crm.getCrm() : null, "propz")) {
                                                        String title = getString(2131951683);
                                                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                                        DialogType dialogType = DialogType.CONFIRMATION;
                                                        BrandCRM brandCrm = BrandSession.getBrandCrm();
                                                        // The message is a fixed prefix followed by the
                                                        // brand CRM's name.
                                                        String message = StringUtils.concat("Conheça as ofertas do ",
                                                                brandCrm != null ? brandCrm.getName() : null);
                                                        ProductItemBinding confirmAction = new ProductItemBinding(this, 1);
                                                        new ActionDialog(this, title, dialogType, message, null, confirmAction, 1008).show();
                                                    }
                                                }
                                                // An incomplete profile opens the login request
                                                // sheet, whose confirm runs CheckoutCallbacks.
                                                if (!ProfileCompleteness.isProfileComplete()) {
                                                    ConfirmBottomSheet loginRequestSheet = new ConfirmBottomSheet();
                                                    loginRequestSheet.onConfirm = new CheckoutCallbacks(this, 0);
                                                    loginRequestSheet.show(getSupportFragmentManager(), "login_request_bottom_sheet");
                                                }

                                                // Returning here skips the missing-view exceptions
                                                // below, which are reached only when a lookup
                                                // failed.
                                                return;
                                            }
                                        }
                                    }
                                }
                                break missingTopBarView;
                            }
                        }
                        // getResourceName turns the numeric id into its resource name for the
                        // message.
                        String message = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingContentId));
                        throw new NullPointerException(message);
                    }
                }
                String message = "Missing required view with ID: ".concat(topBarView.getResources().getResourceName(missingTopBarId));
                throw new NullPointerException(message);
            }
        }
        // A missing navigation view or top bar is reported here, under missingRootId.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingRootId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!((Collection) MixRepository.categories).isEmpty()) {
            this.populateMenu();
        } else {
            this.updateHeader();
            this.getViewModel().loadMarketMixes();
        }

        HomeViewModel homeViewModel = this.getViewModel();
        // Setting the mixes LiveData to its own value sends the current value to its active
        // observers again.
        homeViewModel.getMixes().setValue(homeViewModel.getMixes().getValue());
        this.updateCartButton();
        fetchCustomerInfo();
        // Logs a screen view under this fixed screen name on every resume.
        AnalyticsEvents.logScreenView(this, "tela_ofertas");
    }

    /**
     * Brands that use the new home open CartActivityV2. Every other case, including no brand,
     * opens CartActivity.
     */
    public final void openCart(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Class<?> cartActivity;
        Brand brand = BrandSession.getBrand();
        if (brand != null && brand.isUseNewHome()) {
            cartActivity = CartActivityV2.class;
        } else {
            cartActivity = CartActivity.class;
        }
        Intent intent = new Intent(this, cartActivity);

        this.startActivity(intent);
    }

    /**
     * Host callback: a changed cart total redraws the cart button text.
     */
    @Override
    public final void refreshCartTotal() {
        this.updateCartButton();
    }

    /** Back (the key, or the toolbar's up button) asks before leaving, as confirmExit does. */
    @Override
    public final void navigateBack() {
        confirmExit();
    }

    /**
     * Asks for confirmation and runs the exit steps only if the positive button is chosen. No
     * dialog is shown while the activity is finishing.
     */
    @Override
    public final void confirmExit() {
        final class ExitConfirmedAction extends Lambda implements Function0 {
            public ExitConfirmedAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The mix cache is cleared on both exit paths.
                MixRepository.clearCache();
                ProductsActivity activity = ProductsActivity.this;
                // When other activities sit below this one in the task, the market and delivery
                // method are cleared and this screen finishes. As task root it opens
                // AddressActivity with the fixed flag set, and the market and delivery method stay
                // as they are.
                if (!activity.isTaskRoot()) {
                    BrandSession.market = null;
                    try {
                        // A failure while storing the cleared market is ignored, so the delivery
                        // method is still cleared and the activity still finishes.
                        CoreApplication.Companion.getPreferences()
                                .setString("CURRENT_MARKET_V20", new GsonBuilder().create().toJson((Object) null));
                    } catch (Exception ignored) {
                    }
                    CurrentOrder.Companion.getInstance().setDeliveryMethod(null);
                    activity.finish();
                } else {
                    Intent intent = new Intent(activity, AddressActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }

        ExitConfirmedAction onExitConfirmed = new ExitConfirmedAction();
        if (!isFinishing()) {
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
            MaterialAlertDialogBuilder dialogParams = dialogBuilder;
            dialogParams.setTitle("Tem certeza que deseja sair?");
            dialogParams.setMessage("");
            // The positive button runs the exit action. The negative button is given a null
            // callback and only closes the dialog.
            dialogBuilder.setPositiveButton("Sim", new PositiveCallbackClickListener(onExitConfirmed));
            dialogBuilder.setNegativeButton("Não", new NullSafeCallbackClickListener(null));
            dialogBuilder.create().show();
            // An exception from the toast is printed and not propagated, so the dialog stays
            // shown.
            try {
                ToastHelper.show(this, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Throws on a null customer; otherwise nothing happens on this screen.
     */
    @Override
    public final void onCustomerUpdated(Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
    }

    /**
     * Opens the product search screen; the view is only null-checked.
     */
    public final void openSearchScreen(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        startActivity(new Intent(this, ProductsSearchActivity.class));
    }

    /** A completed sign-in needs nothing more on this screen: the sections read the customer when shown. */
    @Override
    public final void onLoggedIn(Customer customer) {
    }

    /** The login request sheet's confirm: the sign-in starts (it completes the profile). */
    public final void navigateToCheckout() {
        startSignIn();
    }
}
