/*
 * Shows the products of one mix (or one deep-linked product) in a pager, and keeps the
 * description, amount field, related-product grid and cart total in step with the page on screen.
 * onCreate reads the extras and takes one of three paths. A barcode is fetched asynchronously and
 * handed to ProductResultHandler. A mix fills products and builds the pager and grid straight
 * away. Anything else closes the screen. products backs the pager and relatedProducts backs the
 * grid, which loadRecommendations refills on the UI thread. loadCustomerLists falls back to
 * requestLogin when there is no customer id, and onLoggedIn calls it again.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.GridLayoutManager;

import app.format.CurrencyFormatter;
import app.impulse.BrandSession;
import app.listeners.ProductListChoiceListener;
import app.listeners.ProductMenuClickListener;
import app.listeners.ProductQuantityWatcher2;
import app.listeners.ProductTabSelectionListener;
import app.listeners.QuantityEditorActionListener;
import app.product.list.ProductAdapter2;
import app.tabs.LoadingDialogManager;

import com.caltanor.core.R;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import login.LoginResultHelper;
import login2.AuthActivity;
import services.AppServices;
import views.binding.ProductDetailBinding;

/**
 * The older product screen: a pager over the products of one mix (or the one product a deep link
 * names), the amount field, the description tabs, a grid of related products and the cart total.
 * Extras: "mix", "position", "category", "origin"; or "deeplink_market_id" with "deeplink_barcode".
 */
public final class ProductDetailActivity extends AuthActivity {
    /**
     * Page opened when the "position" extra is absent; as a static int it is 0 unless something
     * assigns it.
     */
    public static int defaultIndex;
    public static int $r8$clinit;
    /** Related products asked for the product on screen. */
    public static final int RELATED_ITEMS_QUANTITY = 6;

    /**
     * Null until onCreate inflates it, which is why refreshCartInfo checks it.
     */
    public ProductDetailBinding binding;
    /**
     * Set only by onCustomerSaved and onLoggedIn.
     */
    public Customer customer;
    /**
     * Backs the pager; currentProduct indexes it with the pager's current item, so its order must
     * match the pager adapter's.
     */
    public final ArrayList<Product> products = new ArrayList<>();
    public final ArrayList<Product> relatedProducts = new ArrayList<>();
    /** Related products as one-product mixes, for the grid that ProfileSaveResultTask refills in place. */
    public final ArrayList<Mix> gridProducts = new ArrayList<>();
    /**
     * May stay null; productIds then contributes no ids to exclude.
     */
    public List<ImpulseRecommendation> cartRecommendations;
    public List<ImpulseRecommendation> impulseRecommendations;
    /**
     * SEE_MORE unless the "origin" extra replaces it.
     */
    public OrderItemOrigin origin = OrderItemOrigin.SEE_MORE;
    /**
     * Never null after onCreate: an empty Category stands in when the extra is absent.
     */
    public Category category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductDetailBinding inflated = ProductDetailBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        setSupportActionBar(inflated.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.product_detail_title));
        }
        Bundle extras = getIntent().getExtras();
        Object categoryExtra = extras != null ? extras.get("category") : null;
        // The "category" extra must be a Category or this cast throws.
        this.category = categoryExtra != null ? (Category) categoryExtra : Category.Companion.createEmpty();
        Object originExtra = extras != null ? extras.get("origin") : null;
        if (originExtra != null) {
            this.origin = (OrderItemOrigin) originExtra;
        }

        inflated.amountInput.setOnEditorActionListener(new QuantityEditorActionListener(this));
        inflated.amountInput.addTextChangedListener(new ProductQuantityWatcher2(this));
        inflated.infoTabLayout.addTab(inflated.infoTabLayout.newTab().setText(getString(R.string.product_detail_title)));
        inflated.infoTabLayout.addOnTabSelectedListener(new ProductTabSelectionListener(this));
        inflated.menuButton.setOnClickListener(this::showMenu);
        inflated.cartButton.setOnClickListener(v -> finish());

        String barcode = extras != null ? extras.getString("deeplink_barcode") : null;
        if (barcode != null) {
            // A deep link names one product by barcode; ProductResultHandler adds it and builds the
            // pager.
            LoadingDialogManager.show(this);
            AppServices.INSTANCE.getApiService().getItemByBarcode(getMarketId(), barcode, new ProductResultHandler(this));
        } else if (extras != null && extras.get("mix") != null) {
            Mix mix = (Mix) extras.get("mix");
            // configureViewPager must run before setCurrentItem, because the pager needs its
            // adapter before it can move to a page.
            this.products.addAll(mix.getProducts());
            configureViewPager();
            int position = extras.getInt("position", defaultIndex);
            // false jumps to the page without the scroll animation.
            inflated.viewPager.setCurrentItem(position, false);
            // Runs after the page is chosen, because showDescription and loadRecommendations read
            // the current item.
            setupProductGrid();
        } else {
            // Neither a barcode nor a mix: nothing to show.
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws amounts and the total so changes made on other screens appear on return.
        refreshCartInfo();
    }

    /** The pager over the products, with a dot per page when there is more than one. */
    public final void configureViewPager() {
        ProductDetailBinding b = this.binding;
        b.viewPager.setAdapter(new ProductAdapter2(this.products, this.category));
        // The empty configure lambda leaves tabs without text, giving one plain indicator per
        // page; attach needs the adapter set on the line above.
        new TabLayoutMediator(b.tabLayout, b.viewPager, (tab, position) -> { }).attach();
        b.tabLayout.setVisibility(this.products.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /** The grid of related products under the pager, filled by loadRecommendations. */
    public final void setupProductGrid() {
        ProductDetailBinding b = this.binding;
        // Three columns.
        b.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        b.recyclerView.setAdapter(new ProductAdapter2(this.relatedProducts, this.category));
        showDescription();
        loadRecommendations();
        updateCartTotal();
    }

    private Product currentProduct() {
        if (this.products.isEmpty()) {
            return null;
        }
        return this.products.get(this.binding.viewPager.getCurrentItem());
    }

    private void showDescription() {
        Product product = currentProduct();
        if (product == null) {
            return;
        }
        String info = product.getAdditionalInfo();
        // A null description becomes empty text so the previous product's text does not stay.
        this.binding.descriptionText.setText(info != null ? info : "");
        this.binding.amountInput.setText(String.valueOf(product.getAmountInCart()));
    }

    /**
     * Asks for the products related to the one on screen, leaving out those already recommended
     * in the cart or by the impulse recommendations.
     */
    public final void loadRecommendations() {
        Product product = currentProduct();
        if (product == null) {
            return;
        }
        // Ids from both recommendation lists go to the server to be left out of the related items.
        int[] adsProductIds = productIds(this.impulseRecommendations);
        int[] productIds = productIds(this.cartRecommendations);
        try {
            AppServices.INSTANCE.getApiService().getItemDetails(product.getId(), adsProductIds, productIds, getMarketId(),
                    RELATED_ITEMS_QUANTITY, (detail, related, error) -> {
                        // The callback may arrive off the main thread, and views and the adapter
                        // are only touched inside runOnUiThread.
                        runOnUiThread(() -> {
                            // On an error or a null list the grid keeps its previous items.
                            if (error == null && related != null) {
                                this.relatedProducts.clear();
                                this.relatedProducts.addAll((List<Product>) related);
                                if (this.binding.recyclerView.getAdapter() != null) {
                                    this.binding.recyclerView.getAdapter().notifyDataSetChanged();
                                }
                            }
                        });
                        // The Kotlin callback type returns Unit, so the Java lambda returns
                        // Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts each recommendation's string id, e.g. ids "12" and "7" give {12, 7}; a null list
     * gives an empty array.
     */
    private static int[] productIds(List<ImpulseRecommendation> recommendations) {
        if (recommendations == null) {
            return new int[0];
        }
        int[] ids = new int[recommendations.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = Integer.parseInt(recommendations.get(i).getProductId());
        }
        return ids;
    }

    /** The cart total at the bottom of the screen. */
    public final void updateCartTotal() {
        double total = Cart.Companion.getInstance().getTotalPrice();
        this.binding.totalPriceText.setText(getString(R.string.product_detail_total, CurrencyFormatter.format(total)));
    }

    /** Redraws the pages (amounts in the cart) and the total. */
    public final void refreshCartInfo() {
        // Can run before onCreate has set the binding.
        if (this.binding == null) {
            return;
        }
        if (this.binding.viewPager.getAdapter() != null) {
            // Rebinding the pages redraws each product's amount in the cart.
            this.binding.viewPager.getAdapter().notifyDataSetChanged();
        }
        updateCartTotal();
    }

    /** Market of the edited order, else the session's market, else "". */
    public final String getMarketId() {
        // A deep-link market takes precedence over the edited order and the session; e.g. no deep
        // link and no edited order with session market 42 gives "42".
        String deepLinkMarketId = getIntent().getStringExtra("deeplink_market_id");
        if (deepLinkMarketId != null) {
            return deepLinkMarketId;
        }
        Order editingOrder = Cart.getEditingOrder();
        if (editingOrder != null) {
            return String.valueOf(editingOrder.getMarketId());
        }
        Market market = BrandSession.getMarket();
        return market != null && market.getId() != null ? String.valueOf(market.getId()) : "";
    }

    /** The customer's shopping lists, to add the product on screen to one of them. */
    public final void loadCustomerLists() {
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        // No signed-in customer id: sign-in comes first, and onLoggedIn returns here.
        if (customerId == null) {
            requestLogin();
            return;
        }
        LoadingDialogManager.show(this);
        AppServices.INSTANCE.getApiService().getMarketLists(customerId, (lists, error) -> {
            runOnUiThread(() -> {
                // The loading dialog closes on every outcome; on an error nothing else is shown.
                LoadingDialogManager.dismiss();
                if (error == null && lists != null) {
                    showListChoice((List) lists);
                }
            });
            return Unit.INSTANCE;
        }, getMarketId());
    }

    private void showListChoice(List lists) {
        // names is built in the same order as lists, so the dialog's rows line up with the objects
        // passed to ProductListChoiceListener.
        String[] names = new String[lists.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(lists.get(i));
        }
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setItems(names, new ProductListChoiceListener(lists, this))
                .show();
    }

    /** Sign-in first; onLoggedIn goes on to the lists. */
    public final void requestLogin() {
        startSignIn();
    }

    private void showMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenu().add(0, 2131951658, 0, getString(2131951658));
        popupMenu.getMenu().add(0, 2131951659, 1, getString(2131951659));
        ProductMenuClickListener listener = new ProductMenuClickListener(this, 0);
        // The method reference adapts ProductMenuClickListener to PopupMenu's listener interface.
        popupMenu.setOnMenuItemClickListener(listener::onMenuItemClick);
        popupMenu.show();
    }

    @Override
    public void onCustomerSaved(Customer customer) {
        this.customer = customer;
    }

    @Override
    public void onLoggedIn(Customer customer) {
        // Resumes the list flow that requestLogin interrupted.
        this.customer = customer;
        loadCustomerLists();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just closes this screen.
        finish();
        return true;
    }
}
