/*
 * Shows the shopping cart and keeps it in step with the Cart singleton and the current order.
 * onCreate builds the view tree by hand, checks that every required child view exists, and wraps
 * them in `binding`. It then gives a CartAdapter six callbacks that change Cart and then redraw
 * the list and the charges label. onResume calls refreshCart and updateTaxLabels on every return,
 * and the item callbacks call them after edits. Two other flows go through the shared
 * LoadingDialogManager.dialog: showProductListsDialog loads the customer's product lists for the
 * session market and offers them in a picker. checkAgeRestrictionAndProceed runs CartChecker and
 * either starts `launchIntent` or shows the returned message.
 */
package com.caltanor.core.activities;

import app.toast.ToastHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.adapters.CartAdapter;
import app.crm2.AnalyticsEvents;
import app.crm2.CartChecker;
import api.ApiService;
import auth.CustomerListener;
import login2.AuthActivity;
import builders.StringBuilderJoiner;
import clicks.ClickDispatcher;
import clicks.ClickHandler;
import kotlin.collections.CollectionsKt;
import app.impulse.BrandSession;
import app.impulse.CartViewTracker;
import app.impulse.DismissClickListener;
import app.impulse.EditDialogClickListener;
import app.impulse.PreferencesStore;
import customers.CustomerExtensions;
import databinding.MixViewPagerAdapter;
import com.caltanor.core.dialogs.AlertDialog;
import app.format.CurrencyFormatter;
import handlers.ActivityClickListener;
import listeners.CancelClickListener;
import listeners.CartLayoutChangeListener;
import app.listeners.CartRefreshRunnable;
import listeners.EditQuantityPositiveListener;
import app.listeners.ProductListPickListener;
import app.tabs.LoadingDialogManager;
import app.navigation.ActivityNavigator;
import results.ResultCallback;
import runnables.RefreshRunnable;
import services.AppServices;
import strings.StringJoiner;
import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CartActivity extends AuthActivity implements CustomerListener {
    /**
     * Read once at construction from the application companion and kept for the activity's life.
     */
    public final PreferencesStore appServices;
    /**
     * Assigned in onCreate; every method that reads it, including updateTaxLabels and the adapter
     * callbacks, must run after onCreate.
     */
    public MixViewPagerAdapter binding;
    /**
     * Holds the last EditText the adapter handed to QuantityInputCapture; each call replaces the
     * previous one.
     */
    public EditText quantityInput;
    /**
     * Started by the handler in checkAgeRestrictionAndProceed when the cart check returns no
     * message, so it must be set before that method runs; startActivity receives this value as is.
     */
    public Intent launchIntent;
    public boolean hasPendingRequest = false;
    /**
     * Android requires result launchers to be registered before the activity reaches STARTED,
     * which is why the registration happens in the constructor; results go to ResultCallback built
     * with this activity.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher;
    public static final int DEFAULT_FLAG = 0;

    public CartActivity() {
        CoreApplication.Companion.getClass();
        this.appServices = CoreApplication.Companion.getPreferences();
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.activityResultLauncher = launcher;
    }

    @Override
    public final void onCustomerSaved(Customer editingCustomer) {
    }

    /**
     * Shows the loading dialog, then asks the API for the customer's lists in the current market;
     * ListsLoadedHandler dismisses the dialog and either opens a single-choice picker or shows an
     * error toast.
     */
    public final void showProductListsDialog() {
        Market market = BrandSession.getMarket();
        Customer.Companion companion = Customer.Companion;
        Integer customerId = CustomerExtensions.getCustomerId(companion);
        // A customer with no stored id is sent as id 0 rather than blocking the request.
        int id = customerId != null ? (int) customerId.intValue() : 0;

        LoadingDialogManager.show(this);
        ApiService api = AppServices.INSTANCE.getApiService();

        // With no market, or a market whose id is null, the request carries an empty market id.
        String marketId = "";
        if (market != null) {
            String id2 = market.getId();
            marketId = (id2 != null) ? id2 : "";
        }

        // Callback for getMarketLists; it receives the list and an error string, and a null error
        // is treated as success.
        final class ListsLoadedHandler extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object responseObj, Object errorObj) {
                List<ProductList> lists = (List<ProductList>) responseObj;
                String error = (String) errorObj;
                // The list must be non-null even when an error is reported, or this check throws
                // before the loading dialog is dismissed.
                Intrinsics.checkNotNullParameter(lists, "lists");

                // Dismiss loading dialog
                Dialog existing = LoadingDialogManager.dialog;
                // The field is read again before dismissing so a dialog that is already hidden or
                // cleared is left alone.
                if (existing != null && existing.isShowing()) {
                    Dialog dlg = LoadingDialogManager.dialog;
                    if (dlg != null) {
                        dlg.dismiss();
                    }
                }

                CartActivity activity = CartActivity.this;

                if (error == null) {
                    // Build a list selector dialog
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(2131952034);

                    // The capacity comes from the list size, or 10 when the size is not known.
                    ArrayList<String> names = new ArrayList(CollectionsKt.collectionSizeOrDefault(lists, 10));
                    Iterator<ProductList> it = lists.iterator();
                    while (it.hasNext()) {
                        // Names are added in the same order as `lists`, so a tapped position in
                        // the adapter is also the index into `lists` that ProductListPickListener
                        // receives.
                        names.add(it.next().getName());
                    }

                    ArrayAdapter adapter = new ArrayAdapter(
                            activity, android.R.layout.select_dialog_singlechoice, names);

                    builder.setPositiveButton(2131951817, new EditDialogClickListener(activity));
                    builder.setNegativeButton(2131951719, new DismissClickListener(1));
                    // Picking a row goes to ProductListPickListener with the full list and this
                    // activity; the positive and negative buttons have their own listeners.
                    builder.setAdapter(adapter, new ProductListPickListener(lists, activity));
                    builder.show();
                } else {
                    Intrinsics.checkNotNullParameter(activity, "context");
                    Log.d("A", "Ocorreram erros ao carregar suas listas.");
                    Toast existingToast = ToastHolder.toast;
                    // Any toast still held in the shared ToastHolder is cancelled first, so
                    // repeated failures replace the message instead of queueing more toasts.
                    if (existingToast != null) {
                        existingToast.cancel();
                    }
                    ToastHolder.toast = null;
                    // A duration of 1 is Toast.LENGTH_LONG.
                    Toast toast = Toast.makeText(activity,
                            "Ocorreram erros ao carregar suas listas.", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return Unit.INSTANCE;
            }

            public ListsLoadedHandler() {
                super(2);
            }
        }

        // The request is sent after the loading dialog is shown, and the handler is what closes
        // that dialog on both outcomes.
        api.getMarketLists(id, new ListsLoadedHandler(), marketId);
    }

    /**
     * Builds the charges text from CurrentOrder and the session market, appends the cart's item
     * limit when there is one, and writes it to taxTextView. With no market it returns at once and
     * leaves the label as it was.
     */
    public final void updateTaxLabels() {
        Market market = BrandSession.getMarket();
        if (market == null) return;

        CurrentOrder.Companion companion = CurrentOrder.Companion;
        Double serviceTaxValue = companion.getInstance().getServiceTax();
        // A null service tax counts as 0.0, so it still formats and is still compared.
        double serviceTax = serviceTaxValue != null ? serviceTaxValue.doubleValue() : 0.0;
        DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();

        String serviceTaxStr = CurrencyFormatter.format(serviceTax);
        String deliveryTaxStr = CurrencyFormatter.format(companion.getInstance().getDeliveryTax());
        String totalTaxStr = CurrencyFormatter.format(companion.getInstance().getServicePlusDeliveryTaxes());
        String deliveryLabel = companion.getInstance().getDeliveryTaxLabel();

        String taxDisplay;
        // The label is made visible first, so every branch ends visible except the drive-thru
        // branch with no service tax, which hides it again.
        this.binding.taxTextView.setVisibility(0); // VISIBLE

        // Only a drive-thru order whose delivery tax is exactly 0.0 takes this branch; any other
        // order uses the delivery-label forms below.
        if (deliveryMethod != null && deliveryMethod.isDrivethru()
                && companion.getInstance().getDeliveryTax() == 0.0) {
            // Drive-thru with no delivery tax
            if (market.getServiceTax() > 0.01) {
                taxDisplay = StringJoiner.join(
                        getString(2131952299),
                        ": ", serviceTaxStr);
            } else {
                taxDisplay = "";
                MixViewPagerAdapter binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                View taxTextView = binding.taxTextView;
                Intrinsics.checkNotNullExpressionValue(taxTextView, "taxTextView");
                // INVISIBLE (4) keeps the label's space in the layout, unlike GONE.
                taxTextView.setVisibility(4); // INVISIBLE
            }
        } else {
            // When the market sums the two charges, a single "label: total" part is shown;
            // otherwise both are shown, e.g. "label: delivery | service-string: service".
            if (market.getShouldSumServiceWithDeliveryTax()) {
                taxDisplay = StringJoiner.join(deliveryLabel, ": ", totalTaxStr);
            } else {
                String deliveryPart = deliveryLabel + ": " + deliveryTaxStr;
                String servicePart = getString(2131952299);
                taxDisplay = StringBuilderJoiner.join(
                        new StringBuilder().append(deliveryPart).append(" | ").append(servicePart),
                        ": ", serviceTaxStr);
            }
        }

        Cart.Companion.getInstance();
        int maxItems = Cart.getMaxItems();
        // A limit of 0 adds nothing; a limit of 5 appends " | ", a string resource, ": 5" to
        // whichever text was built above.
        if (maxItems != 0) {
            taxDisplay = taxDisplay + " | " + getString(2131952091) + ": " + maxItems;
        }

        MixViewPagerAdapter binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.taxTextView.setText(taxDisplay);
    }

    /**
     * Shows the loading dialog, works out whether the stored customer is under 18, and passes that
     * flag and a result handler to CartChecker.checkCart.
     */
    public final void checkAgeRestrictionAndProceed() {
        LoadingDialogManager.show(this);

        Customer.Companion companion = Customer.Companion;
        companion.getClass();
        // An age of 17 gives true and 18 gives false; the age comes from the stored customer, not
        // from a fresh request.
        boolean isUnderage = companion.loadFromStorage().getAge() < 18;

        // Receives CartChecker's message. Null or empty means the cart passed and `launchIntent`
        // is started; anything else is shown in a cancelable alert.
        final class CouponErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object errorMsgObj) {
                String errorMsg = (String) errorMsgObj;

                // Dismiss loading dialog
                Dialog existing = LoadingDialogManager.dialog;
                if (existing != null && existing.isShowing()) {
                    Dialog dlg = LoadingDialogManager.dialog;
                    if (dlg != null) {
                        dlg.dismiss();
                    }
                }

                CartActivity activity = CartActivity.this;

                if (errorMsg == null || errorMsg.length() == 0) {
                    // No message: start the pending intent
                    activity.startActivity(activity.launchIntent);
                } else {
                    // Show the returned message
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.params.mTitle = "Atenção!";
                    builder.params.mMessage = errorMsg;
                    builder.params.mCancelable = true;
                    // The positive button has no listener, so pressing it only closes the alert
                    // and nothing proceeds.
                    builder.setPositiveButton(2131952202, null);
                    builder.show();
                }
                return Unit.INSTANCE;
            }

            public CouponErrorHandler() {
                super(1);
            }
        }

        CartChecker.checkCart(new CouponErrorHandler(), this, isUnderage);
    }

    /** Sends the customer to sign in, which completes the profile; onLoggedIn then opens the lists. */
    public final void completeProfile() {
        startSignIn();
    }

    /**
     * After the cart check reported errors (and fixed the products it could), shows the cart and
     * its charges again.
     */
    public final void handleCartErrors() {
        refreshCart();
        // refreshCart only posts its work to the UI thread, while the label is updated directly,
        // so the label can change before the list redraws.
        updateTaxLabels();
    }

    /**
     * Takes a View so it matches the signature Android requires for an onClick handler named in a
     * layout file.
     */
    public final void back(View view) {
        finish();
    }

    /**
     * Sets up the screen: inflates and checks the views, builds `binding`, shows or hides the
     * empty-cart view, sets up the adapter and button listeners, then checks the launching intent
     * for a VIEW link.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate binding from layout
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent and not attached; the root is later cast to ConstraintLayout, so
        // the layout's root must be one or that cast throws ClassCastException.
        View contentView = inflater.inflate(2131558455, null, false);

        // Find all required views
        Button btnBack = (Button) ViewBindings.findChildViewById(contentView, 2131362006);
        // Each lookup fails at once with the resource name in the message, rather than failing
        // later when a listener or adapter is attached.
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + contentView.getResources().getResourceName(2131362006));
        }

        RecyclerView rvCartItems = (RecyclerView) ViewBindings.findChildViewById(contentView, 2131362008);
        if (rvCartItems == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + contentView.getResources().getResourceName(2131362008));
        }

        Button btnClearCart = (Button) ViewBindings.findChildViewById(contentView, 2131362053);
        if (btnClearCart == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + contentView.getResources().getResourceName(2131362053));
        }

        Button btnContinueShopping = (Button) ViewBindings.findChildViewById(contentView, 2131362117);
        if (btnContinueShopping == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + contentView.getResources().getResourceName(2131362117));
        }

        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(contentView, 2131362210);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + contentView.getResources().getResourceName(2131362210));
        }

        LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, 2131362211);
        if (loadingLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + contentView.getResources().getResourceName(2131362211));
        }

        TextView tvTotal = (TextView) ViewBindings.findChildViewById(contentView, 2131362213);
        if (tvTotal == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + contentView.getResources().getResourceName(2131362213));
        }

        RelativeLayout emptyCartView = (RelativeLayout) ViewBindings.findChildViewById(contentView, 2131362263);
        if (emptyCartView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + contentView.getResources().getResourceName(2131362263));
        }

        // This view must exist, but it is not passed into the binding below.
        LinearLayout someLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, 2131362453);
        if (someLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + contentView.getResources().getResourceName(2131362453));
        }

        LinearLayout checkoutLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, 2131362740);
        if (checkoutLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + contentView.getResources().getResourceName(2131362740));
        }

        Button btnCheckout = (Button) ViewBindings.findChildViewById(contentView, 2131362822);
        if (btnCheckout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + contentView.getResources().getResourceName(2131362822));
        }

        TextView taxTextView = (TextView) ViewBindings.findChildViewById(contentView, 2131362959);
        if (taxTextView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + contentView.getResources().getResourceName(2131362959));
        }

        ConstraintLayout constraintLayout = (ConstraintLayout) contentView;
        // The argument order must match the binding class's constructor; swapping two views of the
        // same type would compile and wire the wrong view.
        this.binding = new MixViewPagerAdapter(
                constraintLayout, btnBack, rvCartItems, btnClearCart, btnContinueShopping,
                progressBar, loadingLayout, tvTotal, emptyCartView, checkoutLayout,
                btnCheckout, taxTextView);
        setContentView(constraintLayout);

        // Show/hide empty cart message
        Cart.Companion cartCompanion = Cart.Companion;
        // The empty-cart view is visible (0) only when the cart has no lines and is GONE (8)
        // otherwise; this is decided once here, not in refreshCart.
        if (cartCompanion.getInstance().getLineCount() == 0) {
            MixViewPagerAdapter binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.emptyCartView.setVisibility(0); // show
        } else {
            MixViewPagerAdapter binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.emptyCartView.setVisibility(8); // hide
        }

        // Setup cart adapter with callbacks
        Cart cartInstance = cartCompanion.getInstance();
        List<Product> cartProducts = cartInstance.getProducts();

        // The tracker is always built from the current products but is only invoked when the
        // session has the CRM module.
        CartViewTracker tracker = new CartViewTracker(cartProducts);
        if (BrandSession.hasModule(Module.CRM)) {
            tracker.invoke();
        }

        // Adds one more of the product through Cart.addProduct, passing a CartResetAction for this
        // activity as the callback argument.
        final class AddProductHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object productObj) {
                Product product = (Product) productObj;
                Intrinsics.checkNotNullParameter(product, "it");

                Cart.Companion localCompanion = Cart.Companion;
                CartActivity activity = CartActivity.this;
                Cart.addProduct(localCompanion.getInstance(), product, activity,
                        null, null, null, new CartResetAction(activity), 56);
                return Unit.INSTANCE;
            }

            public AddProductHandler() {
                super(1);
            }
        }

        AddProductHandler onAdd = new AddProductHandler();

        // Removes the product, then redraws the list and recomputes the charges so the totals
        // follow the change.
        final class RemoveProductHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object productObj) {
                Product product = (Product) productObj;
                Intrinsics.checkNotNullParameter(product, "it");

                Cart.Companion localCompanion = Cart.Companion;
                Cart.removeProduct(localCompanion.getInstance(), product);
                CartActivity.this.refreshCart();
                CartActivity.this.updateTaxLabels();
                return Unit.INSTANCE;
            }

            public RemoveProductHandler() {
                super(1);
            }
        }

        RemoveProductHandler onRemove = new RemoveProductHandler();

        // Text note dialog callback
        final class EditProductQuantityDialog extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object productObj) {
                Product product = (Product) productObj;
                Intrinsics.checkNotNullParameter(product, "it");

                int flags = DEFAULT_FLAG;
                CartActivity activity = CartActivity.this;

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(2131952245);

                EditText editText = new EditText(activity);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

                Cart.Companion localCompanion = Cart.Companion;
                String preference = localCompanion.getInstance().getPreferenceNote(product);
                editText.setText(preference);

                // The EditText is set directly as the dialog's custom view through the builder's
                // params.
                builder.params.mView = editText;
                builder.setNeutralButton(2131951806, new EditQuantityPositiveListener(editText, product, activity));
                builder.setNegativeButton(2131951719, new CancelClickListener());
                builder.show();
                return Unit.INSTANCE;
            }

            public EditProductQuantityDialog() {
                super(1);
            }
        }

        EditProductQuantityDialog onEdit = new EditProductQuantityDialog();

        // Quantity text input capture callback
        final class QuantityInputCapture extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object editTextObj) {
                EditText editText = (EditText) editTextObj;
                Intrinsics.checkNotNullParameter(editText, "it");
                CartActivity.this.quantityInput = editText;
                return Unit.INSTANCE;
            }

            public QuantityInputCapture() {
                super(1);
            }
        }

        QuantityInputCapture onQuantityInput = new QuantityInputCapture();

        // Quantity change callback
        final class QuantityChangeHandler extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object productObj, Object positionObj, Object editTextObj) {
                Product product = (Product) productObj;
                int position = ((Number) positionObj).intValue();
                EditText editText = (EditText) editTextObj;

                Intrinsics.checkNotNullParameter(product, "product");
                Intrinsics.checkNotNullParameter(editText, "editText");

                CartActivity activity = CartActivity.this;

                // Skip while the list is computing a layout
                MixViewPagerAdapter binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // Returns with nothing changed while RecyclerView is in the middle of a layout
                // pass, so no cart change or refresh starts during it.
                if (binding.rvCartItems.isComputingLayout()) {
                    return Unit.INSTANCE;
                }

                String textValue = editText.getText().toString();
                // The text is parsed as a double and then truncated: "3" gives 3, "2.7" gives 2
                // and "-1.5" gives -1. Text such as "abc" gives null, leaving the cart unchanged,
                // though the row and labels are still refreshed.
                Number parsed = StringsKt.toDoubleOrNull(textValue);

                if (parsed != null) {
                    int quantity = parsed.intValue();

                    Cart.Companion localCompanion = Cart.Companion;
                    Cart cart = localCompanion.getInstance();

                    CoreApplication.Companion appCompanion = CoreApplication.Companion;
                    appCompanion.getClass();
                    // The activity passed is the one held in CoreApplication.callbacks, not this
                    // instance.
                    Cart.setProductAmountFromActivity(cart, product, quantity, true,
                            CoreApplication.callbacks.activity, 32);
                }

                // runOnUiThread runs the runnable at once when already on the UI thread; otherwise
                // it is posted. The label update that follows does not wait for it.
                activity.runOnUiThread(new CartRefreshRunnable(activity, product, position));
                activity.updateTaxLabels();
                return Unit.INSTANCE;
            }

            public QuantityChangeHandler() {
                super(3);
            }
        }

        QuantityChangeHandler onQuantityChange = new QuantityChangeHandler();

        // Opens the cart's preferences dialog for the product, with a CartUpdateAction for this
        // activity as the callback.
        final class ProductDetailHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object productObj) {
                Product product = (Product) productObj;
                Intrinsics.checkNotNullParameter(product, "it");

                Cart.Companion localCompanion = Cart.Companion;
                Cart cart = localCompanion.getInstance();
                CartActivity activity = CartActivity.this;
                cart.showPreferencesDialog(activity, product, new CartUpdateAction(activity));
                return Unit.INSTANCE;
            }

            public ProductDetailHandler() {
                super(1);
            }
        }

        ProductDetailHandler onDetail = new ProductDetailHandler();

        // The adapter takes the callbacks by position, so this order (add, remove, note, input
        // capture, quantity change, preferences) must match its constructor.
        CartAdapter adapter = new CartAdapter(onAdd, onRemove, onEdit, onQuantityInput,
                onQuantityChange, onDetail);

        // Setup layout change listener
        MixViewPagerAdapter binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Built with this activity and 0, then listens for layout changes of the cart list.
        CartLayoutChangeListener layoutListener = new CartLayoutChangeListener(this, 0);
        binding.rvCartItems.addOnLayoutChangeListener(layoutListener);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ClickDispatcher clearHandler = new ClickDispatcher(this, 3);
        // Despite the local name, this ClickDispatcher, built with this activity and 3, is
        // attached to the checkout button.
        binding.btnCheckout.setOnClickListener(clearHandler);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ActivityClickListener backHandler = new ActivityClickListener(this, 2);
        // The ActivityClickListener built with this activity and 2 goes on the continue-shopping
        // button.
        binding.btnContinueShopping.setOnClickListener(backHandler);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ClickHandler continueHandler = new ClickHandler(this, 2);
        // The ClickHandler built with this activity and 2 goes on the clear-cart button, whatever
        // its local name says.
        binding.btnClearCart.setOnClickListener(continueHandler);

        // Setup RecyclerView
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.rvCartItems.setAdapter(adapter);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The list runs vertically and is not reversed, so the first product is at the top.
        binding.rvCartItems.setLayoutManager(layoutManager);

        // Handle deep link
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        String action = intent.getAction();
        Uri data = intent.getData();
        // Only a VIEW action that carries data sends the app to SplashActivity, using the
        // application context and the given launch flags; other intents leave the cart screen as
        // is.
        if (Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null) {
            ActivityNavigator.navigateTo(context, SplashActivity.class, 268468224);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // getIntent() keeps returning the original intent, because setIntent is not called; the
        // check below reads the intent passed in.
        super.onNewIntent(intent);

        Intent currentIntent = intent;
        Intrinsics.checkNotNullExpressionValue(currentIntent, "getIntent(...)");
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        String action = currentIntent.getAction();
        Uri data = currentIntent.getData();
        // Applies the same VIEW-with-data check as onCreate, using the newly delivered intent.
        if (Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null) {
            ActivityNavigator.navigateTo(context, SplashActivity.class, 268468224);
        }
    }

    @Override
    public final void onLoggedIn(Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        // Opens the product-list picker once sign-in succeeds; this is where completeProfile's
        // flow continues.
        showProductListsDialog();
    }

    @Override
    public final void onResume() {
        // Redrawing on every resume picks up cart and order changes made on other screens before
        // the user sees this one.
        super.onResume();
        this.refreshCart();
        this.updateTaxLabels();
        String devKey = AnalyticsEvents.appsFlyerDevKey;
        // Logs a screen view for this activity under a fixed screen name.
        AnalyticsEvents.logScreenView(this, "tela_carrinho");
    }

    @Override
    public final void refreshCart() {
        // Posts a RefreshRunnable built with this activity and 2 to the UI thread, so callers on
        // any thread can use this method.
        this.runOnUiThread(new RefreshRunnable(this, 2));
    }
}
