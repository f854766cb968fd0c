/*
 * Shows and edits the shopping cart. onCreate looks up every required view, builds the
 * CartBinding, and attaches a CartAdapter whose six callbacks add, remove, annotate, focus,
 * re-quantify and open products in the shared Cart singleton. After each edit, and on every
 * resume, the list is refreshed and the tax line is rebuilt from the CurrentOrder singleton and
 * the brand's Market. Logging in through the CustomerCallback loads the customer's saved lists.
 * Before checkout, validateCart runs an age-flagged cart check. The binding field is set only in
 * onCreate, so any method that reads it throws if it runs before onCreate has built it.
 */
package com.caltanor.core.activities;

import app.format.CurrencyFormatter;

import strings.TextJoiner;
import text.StringJoiner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.checkout2.ClickDispatcher3;
import app.checkout2.DialogClickListener;
import app.checkout2.SwitchClickListener;

import app.crm2.AnalyticsEvents;
import app.crm2.CartChecker;

import app.impulse.BrandSession;
import app.impulse.CartViewTracker;
import app.impulse.PreferencesStore;

import app.core.UiActionRunnable;

import app.listeners.ActivityResultHandler;
import app.listeners.CartErrorCallback;
import app.listeners.CartItemEditListener;
import app.listeners.CartItemUpdateRunnable;
import app.listeners.CartLayoutChangeListener;
import app.listeners.CartListsCallback;
import app.listeners.DialogDismissListener;

import app.tabs.LoadingDialogManager;

import login2.BackAwareActivity;
import login2.AuthActivity;

import customer.CustomerCallback;

import login.LoginResultHelper;

import services.AppServices;

import api.ApiService;

import app.navigation.ActivityNavigator;

import app.adapters.CartAdapter;

import views.binding.CartBinding;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;

/**
 * Implements CustomerCallback so that a completed login (onLoggedIn) triggers loadCustomerLists. A
 * saved customer (onCustomerSaved) causes no change on this screen.
 */
public final class CartActivityV2 extends AuthActivity implements CustomerCallback {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned once in onCreate, after every required view has been found. Every reader checks it
     * for null and throws an uninitialized-property exception rather than skipping its work, so
     * calling refresh or tax methods before onCreate finishes fails loudly.
     */
    public CartBinding binding;

    public static final int STABLE = 0;

    /**
     * Final and assigned in the constructor, so it exists before the activity starts. Results
     * arrive at an ActivityResultHandler built with this activity and the tag 0.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Read once when the activity is constructed, from the application-wide preferences exposed by
     * CoreApplication.
     */
    public final PreferencesStore service;
    public boolean pendingUpdate = false;
    /**
     * Holds the EditText that the adapter last reported through EditTextFocusAction. Each report
     * replaces the previous one, and it stays null until the first report.
     */
    public EditText editText;
    public Intent launchIntent;

    public CartActivityV2() {
        CoreApplication.Companion.getClass();
        this.service = CoreApplication.Companion.getPreferences();
        // androidx requires registerForActivityResult to be called before the activity reaches
        // STARTED, which doing it in the constructor guarantees.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.activityResultLauncher = launcher;
    }

    /**
     * Does nothing, not even show the loading dialog, when LoginResultHelper yields no customer
     * id. Otherwise it sends one loadCustomer request, whose result goes to CartListsCallback.
     * Example: customer id 42 with no market selected gives loadCustomer(42, callback, "").
     */
    public final void loadCustomerLists() {
        Market market = BrandSession.getMarket();
        Number customerIdNumber = LoginResultHelper.getCustomerId(Customer.Companion);
        if (customerIdNumber != null) {
            int customerId = customerIdNumber.intValue();
            // The loading dialog is shown only on the path that actually sends a request, never
            // for a signed-out customer.
            LoadingDialogManager.show(this);
            ApiService apiService = AppServices.INSTANCE.getApiService();
            // A missing market and a market with a null id both end up as the empty string, so the
            // request always gets a non-null market argument.
            String marketId = market != null ? market.getId() : null;
            apiService.loadCustomer(customerId, new CartListsCallback(this), marketId != null ? marketId : "");
        }
    }

    /**
     * Rebuilds the one-line tax summary under the list. Without a market it returns at once and
     * leaves the view as it was. Otherwise it makes the view visible, picks one of four texts,
     * optionally appends the getMaxItems suffix, and writes the result. Callers run it after every
     * cart change so the text tracks the current order.
     */
    public final void updateTaxText() {
        Market market = BrandSession.getMarket();
        if (market == null) {
            return;
        }
        CartBinding cartBinding0 = this.binding;
        if (cartBinding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visibility is reset first because a previous call may have hidden the view; only the
        // zero-service-tax branch below hides it again.
        cartBinding0.taxTextView.setVisibility(View.VISIBLE);
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        CurrentOrder order = companion.getInstance();
        Double tax = order.getServiceTax();
        // A null service tax on the order is treated as 0.0, so the formatter always gets a
        // number.
        double serviceTax = tax != null ? tax.doubleValue() : 0.0;
        String taxTip = "";
        DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();
        String serviceTaxText = CurrencyFormatter.format(serviceTax);
        String deliveryTaxText = CurrencyFormatter.format(companion.getInstance().getDeliveryTax());
        String totalTaxText = CurrencyFormatter.format(companion.getInstance().getServicePlusDeliveryTaxes());
        String label = companion.getInstance().getDeliveryTaxLabel();
        // The delivery branch is taken unless the order is drive-thru with a delivery tax of
        // exactly 0.0; a null delivery method also takes it. For example, drive-thru with a
        // delivery tax of 3.0 still shows the delivery label.
        if (deliveryMethod == null || !deliveryMethod.isDrivethru() || companion.getInstance().getDeliveryTax() != 0.0) {
            // With summing on, one figure is shown: "label: " followed by the formatted
            // service-plus-delivery total. With it off, both figures appear, as "label: <delivery>
            // | <service tax label>: <service>".
            if (market.getShouldSumServiceWithDeliveryTax()) {
                taxTip = StringJoiner.join(label, ": ", totalTaxText);
            } else {
                String serviceTaxLabel = getString(R.string.service_tax);
                taxTip = TextJoiner.join(new StringBuilder().append(label).append(": ").append(deliveryTaxText).append(" | ").append(serviceTaxLabel), ": ", serviceTaxText);
            }
        } else {
            // The threshold is compared with the market's configured service tax, not the order's.
            // A market value of 0.01 or less hides the line, while 0.02 shows "<service tax
            // label>: <formatted order service tax>".
            double minimumTax = 0.01;
            if (market.getServiceTax() > minimumTax) {
                taxTip = StringJoiner.join(getString(R.string.service_tax), ": ", serviceTaxText);
            } else {
                CartBinding cartBinding = this.binding;
                if (cartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so the footer does
                // not shift. taxTip stays empty on this path.
                cartBinding.taxTextView.setVisibility(View.INVISIBLE);
            }
        }
        Cart.Companion.getInstance();
        int hourlyLimit = Cart.getMaxItems();
        // A zero from getMaxItems adds nothing. A value such as 4 appends " | <pending label>: 4"
        // to whichever text was chosen above.
        if (hourlyLimit != 0) {
            taxTip = taxTip + " | " + getString(R.string.pending) + ": " + hourlyLimit;
        }
        CartBinding cartBinding2 = this.binding;
        if (cartBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cartBinding2.taxTextView.setText(taxTip);
    }

    /**
     * The loading dialog is shown before the check, and CartChecker reports back through
     * CartErrorCallback. The underage flag is true for an age of 17 or less and false from 18 up,
     * so an age of exactly 18 counts as adult.
     */
    public final void validateCart() {
        LoadingDialogManager.show(this);
        Customer.Companion.getClass();
        boolean isUnderage = Customer.Companion.getCurrent().getAge() < 18;
        CartErrorCallback callback = new CartErrorCallback(this);
        CartChecker.checkCart(callback, this, isUnderage);
    }

    /**
     * Sends a customer with an incomplete profile to sign in, as CartActivity.completeProfile does.
     */
    public final void openLogin() {
        startSignIn();
    }

    /**
     * Closes the activity without using the view argument.
     */
    public final void back(View view) {
        finish();
    }

    /** validateCart under the name the checkout listeners call: the age and cart check before leaving. */
    public final void checkAgeRestriction() {
        validateCart();
    }

    /** validateCart under the name the CRM login result calls. */
    public final void checkAgeRestrictionAndProceed() {
        validateCart();
    }

    /** refreshCart under the name the clear-cart action calls. */
    public final void refreshCartView() {
        refreshCart();
    }

    /** updateTaxText under the name the clear-cart action calls. */
    public final void updateTaxSummary() {
        updateTaxText();
    }

    /** Loads the signed-in customer's saved lists (loadCustomerLists), as the lists button does. */
    public final void loadRemoteCart() {
        loadCustomerLists();
    }

    /**
     * Runs the refresh through runOnUiThread, so callers on any thread can use it. On the UI
     * thread itself, Android runs the action immediately instead of queueing it.
     */
    @Override
    public final void refreshCart() {
        runOnUiThread(new UiActionRunnable(this, 2));
    }

    /**
     * Each required view is looked up in a fixed order, and the nested ifs continue only while
     * lookups succeed. On success the method returns from the innermost block. Any null lookup
     * falls through to the throw at the end. Setup order matters: binding, action bar, empty-state
     * view, button listeners, CRM tracking, adapter, layout manager, then the deep-link check.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflated = getLayoutInflater().inflate(R.layout.activity_cart_v2, null, false);
        // i always holds the id being looked up right now, so when a lookup fails, the exception
        // at the end can name exactly that view.
        int i = 2131362008;
        RecyclerView recyclerView = ViewBindings.findChildViewById(inflated, 2131362008);
        if (recyclerView != null) {
            i = R.id.back_button;
            Button backButton = ViewBindings.findChildViewById(inflated, R.id.back_button);
            if (backButton != null) {
                i = R.id.cartButton;
                Button cartButton = ViewBindings.findChildViewById(inflated, R.id.cartButton);
                if (cartButton != null) {
                    i = R.id.cartPrefProgress;
                    ProgressBar progressBar = ViewBindings.findChildViewById(inflated, R.id.cartPrefProgress);
                    if (progressBar != null) {
                        i = R.id.cart_pref_progress_layout;
                        LinearLayout progressLayout = ViewBindings.findChildViewById(inflated, R.id.cart_pref_progress_layout);
                        if (progressLayout != null) {
                            i = R.id.cart_pref_progress_text;
                            TextView progressText = ViewBindings.findChildViewById(inflated, R.id.cart_pref_progress_text);
                            if (progressText != null) {
                                i = R.id.emptyCartView;
                                RelativeLayout emptyCartView = ViewBindings.findChildViewById(inflated, R.id.emptyCartView);
                                if (emptyCartView != null) {
                                    i = 2131362453;
                                    LinearLayout innerLayout = ViewBindings.findChildViewById(inflated, 2131362453);
                                    if (innerLayout != null) {
                                        i = R.id.footerView;
                                        LinearLayout footerView = ViewBindings.findChildViewById(inflated, R.id.footerView);
                                        if (footerView != null) {
                                            i = R.id.goToCheckout;
                                            Button goToCheckout = ViewBindings.findChildViewById(inflated, R.id.goToCheckout);
                                            if (goToCheckout != null) {
                                                i = R.id.taxTextView;
                                                TextView taxTextView = ViewBindings.findChildViewById(inflated, R.id.taxTextView);
                                                if (taxTextView != null) {
                                                    i = R.id.toolbar;
                                                    Toolbar toolbar = ViewBindings.findChildViewById(inflated, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        i = R.id.toolbarLayout;
                                                        AppBarLayout toolbarLayout = ViewBindings.findChildViewById(inflated, R.id.toolbarLayout);
                                                        if (toolbarLayout != null) {
                                                            i = R.id.toolbarTitle;
                                                            TextView toolbarTitle = ViewBindings.findChildViewById(inflated, R.id.toolbarTitle);
                                                            if (toolbarTitle != null) {
                                                                // The binding is created only after all the lookups
                                                                // have succeeded, so it never holds a null view.
                                                                this.binding = new CartBinding((ConstraintLayout) inflated, recyclerView, backButton, cartButton, progressBar, progressLayout, progressText, emptyCartView, footerView, goToCheckout, taxTextView, toolbar, toolbarTitle);
                                                                setContentView(inflated);
                                                                CartBinding cartBinding = this.binding;
                                                                if (cartBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The toolbar becomes the support action bar with
                                                                // the up arrow enabled. Its title is set to the
                                                                // empty string, so the action bar adds no text of
                                                                // its own.
                                                                setSupportActionBar(cartBinding.toolbar);
                                                                ActionBar supportActionBar = getSupportActionBar();
                                                                if (supportActionBar != null) {
                                                                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                                }
                                                                ActionBar supportActionBar2 = getSupportActionBar();
                                                                if (supportActionBar2 != null) {
                                                                    supportActionBar2.setTitle("");
                                                                }
                                                                Cart.Companion companion = Cart.Companion;
                                                                int cartLineCount = companion.getInstance().getLineCount();
                                                                CartBinding cartBinding2 = this.binding;
                                                                // The empty-cart view is VISIBLE (0) for a cart with
                                                                // zero lines and GONE (8) otherwise. This decision
                                                                // is made once, at creation, from the line count at
                                                                // that moment.
                                                                if (cartLineCount == 0) {
                                                                    if (cartBinding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    View emptyCartView2 = cartBinding2.emptyCartView;
                                                                    Intrinsics.checkNotNullExpressionValue(emptyCartView2, "emptyCartView");
                                                                    emptyCartView2.setVisibility(0);
                                                                } else {
                                                                    if (cartBinding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    View emptyCartView3 = cartBinding2.emptyCartView;
                                                                    Intrinsics.checkNotNullExpressionValue(emptyCartView3, "emptyCartView");
                                                                    emptyCartView3.setVisibility(8);
                                                                }
                                                                CartBinding cartBinding3 = this.binding;
                                                                if (cartBinding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The checkout, cart and back buttons each get a
                                                                // listener object built with this activity and an
                                                                // integer argument. The actions they take live in
                                                                // those listener classes.
                                                                cartBinding3.goToCheckout.setOnClickListener(new ClickDispatcher3(this, 5));
                                                                CartBinding cartBinding4 = this.binding;
                                                                if (cartBinding4 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                cartBinding4.cartButton.setOnClickListener(new SwitchClickListener(this, 3));
                                                                CartBinding cartBinding5 = this.binding;
                                                                if (cartBinding5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                cartBinding5.backButton.setOnClickListener(new DialogClickListener(this, 5));

                                                                // The tracker is built from the products in the cart
                                                                // at creation. It is invoked only when the brand has
                                                                // the CRM module, so brands without it record no
                                                                // cart view.
                                                                ArrayList<Product> products = companion.getInstance().getProducts();
                                                                CartViewTracker tracker = new CartViewTracker(products);
                                                                if (BrandSession.hasModule(Module.CRM)) {
                                                                    tracker.invoke();
                                                                }

                                                                // Adapter callback for adding a product. It adds the
                                                                // given product once more through Cart.addProduct,
                                                                // with this activity as context and CartAddCallback
                                                                // for the result; the null and numeric arguments are
                                                                // passed as fixed values.
                                                                final class AddProductAction extends Lambda implements Function1 {
                                                                    @Override
                                                                    public final Object invoke(Object object) {
                                                                        Product product = (Product) object;
                                                                        Intrinsics.checkNotNullParameter(product, "it");
                                                                        Cart cart = Cart.Companion.getInstance();
                                                                        CartActivityV2 v2 = CartActivityV2.this;
                                                                        Cart.addProduct(cart, product, v2, null, null, null, new CartAddCallback(v2), 56);
                                                                        return Unit.INSTANCE;
                                                                    }

                                                                    public AddProductAction() {
                                                                        super(1);
                                                                    }
                                                                }
                                                                AddProductAction addProductAction = new AddProductAction();

                                                                // Adapter callback for removing a product. It
                                                                // removes the product, then refreshes the list and
                                                                // the tax line in that order, so both reflect the
                                                                // cart after the removal.
                                                                final class RemoveProductAction extends Lambda implements Function1 {
                                                                    @Override
                                                                    public final Object invoke(Object object) {
                                                                        Product product = (Product) object;
                                                                        Intrinsics.checkNotNullParameter(product, "it");
                                                                        Cart.removeProduct(Cart.Companion.getInstance(), product);
                                                                        CartActivityV2 v2 = CartActivityV2.this;
                                                                        v2.refreshCart();
                                                                        v2.updateTaxText();
                                                                        return Unit.INSTANCE;
                                                                    }

                                                                    public RemoveProductAction() {
                                                                        super(1);
                                                                    }
                                                                }
                                                                RemoveProductAction removeProductAction = new RemoveProductAction();

                                                                // Opens a dialog to edit the note attached to a cart product
                                                                final class EditNoteAction extends Lambda implements Function1 {
                                                                    @Override
                                                                    public final Object invoke(Object object) {
                                                                        Product product = (Product) object;
                                                                        Intrinsics.checkNotNullParameter(product, "it");
                                                                        CartActivityV2 v2 = CartActivityV2.this;
                                                                        // The dialog's EditText starts with the product's
                                                                        // current note from the Cart. That EditText and the
                                                                        // product are handed to CartItemEditListener on the
                                                                        // positive button, and the negative button only
                                                                        // dismisses through DialogDismissListener.
                                                                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(v2);
                                                                        builder.setTitle(2131952245);
                                                                        EditText noteText = new EditText(v2);
                                                                        noteText.setInputType(131073);
                                                                        noteText.setText(Cart.Companion.getInstance().getNote(product));
                                                                        builder.setView(noteText);
                                                                        builder.setPositiveButton(2131951806, new CartItemEditListener(noteText, product, v2));
                                                                        builder.setNegativeButton(2131951719, new DialogDismissListener(0));
                                                                        builder.show();
                                                                        return Unit.INSTANCE;
                                                                    }

                                                                    public EditNoteAction() {
                                                                        super(1);
                                                                    }
                                                                }
                                                                EditNoteAction editNoteAction = new EditNoteAction();

                                                                // Adapter callback that stores the EditText it is
                                                                // given in the editText field, replacing any earlier
                                                                // one. It changes nothing else.
                                                                final class EditTextFocusAction extends Lambda implements Function1 {
                                                                    @Override
                                                                    public final Object invoke(Object object) {
                                                                        EditText editText = (EditText) object;
                                                                        Intrinsics.checkNotNullParameter(editText, "it");
                                                                        CartActivityV2.this.editText = editText;
                                                                        return Unit.INSTANCE;
                                                                    }

                                                                    public EditTextFocusAction() {
                                                                        super(1);
                                                                    }
                                                                }
                                                                EditTextFocusAction editTextFocusAction = new EditTextFocusAction();

                                                                // Adapter callback for a changed quantity, taking
                                                                // the product, an int and the row's EditText. It
                                                                // parses the typed amount, writes it to the cart
                                                                // when it is a number, then posts a row update and
                                                                // rebuilds the tax line.
                                                                final class QuantityChangeAction extends Lambda implements Function3 {
                                                                    @Override
                                                                    public final Object invoke(Object object, Object obj2, Object object2) {
                                                                        Product product = (Product) object;
                                                                        int defaultValue = ((Number) obj2).intValue();
                                                                        EditText editText = (EditText) object2;
                                                                        Intrinsics.checkNotNullParameter(product, "product");
                                                                        Intrinsics.checkNotNullParameter(editText, "editText");
                                                                        CartActivityV2 v2 = CartActivityV2.this;
                                                                        CartBinding cartBinding = v2.binding;
                                                                        if (cartBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Returns early, leaving both cart and tax line
                                                                        // untouched, while the RecyclerView is computing a
                                                                        // layout, because RecyclerView does not accept
                                                                        // adapter changes during a layout pass.
                                                                        if (cartBinding.recyclerView.isComputingLayout()) {
                                                                            return Unit.INSTANCE;
                                                                        }
                                                                        // toIntOrNull yields null for empty, non-numeric or
                                                                        // out-of-int-range text. In that case the cart
                                                                        // amount is left as it was, but the row update and
                                                                        // the tax refresh below still run. Text "3" sets the
                                                                        // amount to 3.
                                                                        Number parsedInt = StringsKt.toIntOrNull(editText.getText().toString());
                                                                        if (parsedInt != null) {
                                                                            int amount = parsedInt.intValue();

                                                                            Cart cart2 = Cart.Companion.getInstance();

                                                                            CoreApplication.Companion.getClass();

                                                                            // The amount is written to the shared Cart with the
                                                                            // flag true and the application's cartManager
                                                                            // callback; the trailing 32 is passed unchanged.
                                                                            Cart.setProductAmountFromActivity(
                                                                                    cart2,
                                                                                    product,
                                                                                    amount,
                                                                                    true,
                                                                                    CoreApplication.callbacks.cartManager,
                                                                                    32
                                                                            );

                                                                        }
                                                                        // The row update is posted to the UI thread,
                                                                        // carrying the product and the int received from the
                                                                        // adapter, whether or not parsing succeeded.
                                                                        v2.runOnUiThread(new CartItemUpdateRunnable(v2, product, defaultValue));
                                                                        v2.updateTaxText();
                                                                        return Unit.INSTANCE;
                                                                    }

                                                                    public QuantityChangeAction() {
                                                                        super(3);
                                                                    }
                                                                }
                                                                QuantityChangeAction quantityChangeAction = new QuantityChangeAction();

                                                                // Adapter callback that hands the product to
                                                                // Cart.openProduct, with this activity as context
                                                                // and CartOptionCallback for the outcome.
                                                                final class OpenProductAction extends Lambda implements Function1 {
                                                                    @Override
                                                                    public final Object invoke(Object object) {
                                                                        Product product = (Product) object;
                                                                        Intrinsics.checkNotNullParameter(product, "it");
                                                                        Cart cart = Cart.Companion.getInstance();
                                                                        CartActivityV2 v2 = CartActivityV2.this;
                                                                        cart.openProduct(v2, product, new CartOptionCallback(v2));
                                                                        return Unit.INSTANCE;
                                                                    }

                                                                    public OpenProductAction() {
                                                                        super(1);
                                                                    }
                                                                }
                                                                OpenProductAction openProductAction = new OpenProductAction();

                                                                // The adapter takes its six callbacks by position:
                                                                // add, remove, edit note, focus, quantity change,
                                                                // open. Several share the Function1 type, so
                                                                // swapping two of them would still compile but would
                                                                // route taps to the wrong action.
                                                                CartAdapter cartAdapter = new CartAdapter(addProductAction, removeProductAction, editNoteAction, editTextFocusAction, quantityChangeAction, openProductAction);
                                                                CartBinding cartBinding6 = this.binding;
                                                                if (cartBinding6 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The layout-change listener is attached before the
                                                                // adapter, so it is already in place for the first
                                                                // layout the adapter triggers.
                                                                cartBinding6.recyclerView.addOnLayoutChangeListener(new CartLayoutChangeListener(this));
                                                                CartBinding cartBinding7 = this.binding;
                                                                if (cartBinding7 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                cartBinding7.recyclerView.setAdapter(cartAdapter);
                                                                CartBinding cartBinding8 = this.binding;
                                                                if (cartBinding8 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // LinearLayoutManager lays the rows out as a
                                                                // vertical list by default.
                                                                cartBinding8.recyclerView.setLayoutManager(new LinearLayoutManager(this));

                                                                Intent intent = getIntent();
                                                                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                                                                Context applicationContext = getApplicationContext();
                                                                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                                                String action = intent.getAction();
                                                                Uri uri = intent.getData();
                                                                // Opened through a VIEW link: restart from the splash screen (NEW_TASK | CLEAR_TASK)
                                                                if ("android.intent.action.VIEW".equals(action) && uri != null) {
                                                                    // The restart is launched from the application
                                                                    // context with fixed intent flags. This activity is
                                                                    // not finished here and continues to the return
                                                                    // below.
                                                                    ActivityNavigator.start(applicationContext, SplashActivity.class, 268468224);
                                                                }
                                                                // Returning here is the only normal exit. Reaching
                                                                // the code after the nested blocks means some
                                                                // required view was missing.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the view that failed. For example, if the footer lookup returns null,
        // i equals R.id.footerView and its resource name is reported.
        String missingId = inflated.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs when an already-running instance receives another intent. The VIEW check reads the
     * intent passed in, not getIntent().
     */
    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        Intent intent2 = intent;
        Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String action = intent2.getAction();
        Uri uri = intent2.getData();
        // Same VIEW-link check as at the end of onCreate, run on the new intent when it
        // arrives.
        if ("android.intent.action.VIEW".equals(action) && uri != null) {
            ActivityNavigator.start(applicationContext, SplashActivity.class, 268468224);
        }
    }

    /**
     * Empty on purpose of the interface contract: saving the customer changes nothing on the cart
     * screen.
     */
    @Override
    public final void onCustomerSaved(Customer customer) {
    }

    /**
     * The customer argument is only null-checked. loadCustomerLists finds the id again through
     * LoginResultHelper.
     */
    @Override
    public final void onLoggedIn(Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        loadCustomerLists();
    }

    /**
     * Refreshes the list and the tax line each time the screen returns to the foreground, for
     * example after a product screen edited the cart. It then logs a screen view under a fixed
     * event name.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshCart();
        updateTaxText();
        String str = AnalyticsEvents.appsFlyerDevKey;
        AnalyticsEvents.logScreenView(this, "tela_carrinho");
    }

    /**
     * Adds no behaviour beyond the base class's onStop.
     */
    @Override
    public final void onStop() {
        super.onStop();
    }
}
