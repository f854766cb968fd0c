/*
 * Builds the market menu screen. onCreateView binds the layout's views, then populateMenu fills a
 * vertical list with menu entries filtered by brand and market settings and writes the delivery
 * method, cep and market name into the header. Every list tap goes through one callback that
 * switches on the item's ordinal. Depending on the item, it opens an activity, asks for sign-in
 * when the profile is incomplete, shows a dialog or toast, or observes LiveData on an
 * OrderViewModel shared with the host activity. populateMenu can run again later to rebuild the
 * list and header from the current session state.
 */
package app.menu;

import app.actions.ItemClickAction;
import app.adapters.MarketOrderAdapter;
import app.checkout2.ClickDispatcher;
import app.crm2.AnalyticsEvents;
import app.crm2.ProfileCompleteness;
import views.binding.MarketMenuBinding;
import androidx.appcompat.app.AlertDialog.Builder;
import app.impulse.BrandSession;
import app.impulse.MultiActionClickListener;
import app.products.callbacks.ActionRunner;
import app.tabs.LoadingDialogManager;
import feedback.ToastHelper;
import app.toast.ToastHolder;
import app.viewmodel.OrderViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.activities.MarketInfoActivity;
import com.caltanor.core.activities.ProductListActivity;
import com.caltanor.core.activities.ProductSuggestionActivity;
import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.flipbooks.activities.FlipbooksActivity;
import com.caltanor.core.menu.model.MarketMenuItem;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import login2.AuthActivity;

import java.util.ArrayList;
import java.util.Arrays;

/** Renders the market menu screen with navigation entries and market-specific header data. */
public final class MarketMenuFragment extends Fragment {
    public MarketMenuBinding binding;
    /**
     * Resolved on the first getValue call, so it must first be read while the fragment is
     * attached. Store and factory both come from the host activity, so the OrderViewModel is
     * scoped to the activity rather than to this fragment.
     */
    public final Lazy viewModel;
    /**
     * ORDERS, CARDS and CHAT set this before their profile check, and LISTS sets it only when
     * sign-in is requested. Nothing in this class reads it back.
     */
    public Intent pendingIntent;
    /** Observer from the latest RATE tap, removed before the next one is registered. */
    private FunctionObserver lastOrderObserver;
    /** Observer from the latest COUPONS tap, removed before the next one is registered. */
    private FunctionObserver infoObserver;

    public MarketMenuFragment() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OrderViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the menu from another screen logs another view.
        AnalyticsEvents.logScreenView(this.requireActivity(), "tela_menu_loja");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and the container argument unused. The root is returned to the
        // fragment manager, which attaches it.
        View view = this.getLayoutInflater().inflate(2131558579, null, false);
        // Tracks the id being looked up, so the exception below names the first view that was not
        // found.
        int missingId = 2131362025;
        TextView cepTextView = ViewBindings.findChildViewById(view, 2131362025);
        if (cepTextView != null) {
            missingId = 2131362032;
            ImageButton button = ViewBindings.findChildViewById(view, 2131362032);
            if (button != null) {
                missingId = 2131362174;
                TextView deliveryView = ViewBindings.findChildViewById(view, 2131362174);
                if (deliveryView != null) {
                    missingId = 2131362479;
                    TextView marketView = ViewBindings.findChildViewById(view, 2131362479);
                    if (marketView != null) {
                        missingId = 2131362519;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131362519);
                        if (recyclerView != null) {
                            missingId = 2131362921;
                            // Only checked for presence; this view is not stored in the binding.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362921) != null) {
                                this.binding = new MarketMenuBinding((LinearLayout) view, cepTextView, button, deliveryView, marketView, recyclerView);
                                // Must come after binding is assigned, since populateMenu reads
                                // every view through it.
                                populateMenu();
                                MarketMenuBinding currentBinding = this.binding;

                                currentBinding.button.setOnClickListener(new ClickDispatcher(this, 3));

                                LinearLayout root = currentBinding.getRoot();

                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails. For example, if the deliveryView is missing, missingId
        // still holds its id, and that id's resource name ends up in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requires binding to be set, so it fails if called before onCreateView. Each call builds a
     * new layout manager and adapter from the current session state, replacing the old ones.
     */
    public final void populateMenu() {
        MarketMenuBinding binding = this.binding;

        Context context = this.requireContext();
        // Orientation 1 is vertical, and items are not laid out in reverse.
        LinearLayoutManager manager = new LinearLayoutManager(context, 1, false);
        binding.recyclerView.setLayoutManager(manager);

        Iterable<MarketMenuItem> items = (Iterable<MarketMenuItem>) MarketMenuItem.all;
        ArrayList<MarketMenuItem> filteredMenu = new ArrayList<>();

        // Flipbooks, cards and chat are only listed when enabled; every other item is always listed
        for (MarketMenuItem item : items) {
            // Each enabled-feature test short-circuits straight to the add. For example, CARDS
            // with the market's payment flag off falls through to the final test, is in the list
            // of three, and is skipped. STORE_INFO fails the membership test and is added.
            if (item != MarketMenuItem.FLIPBOOKS || !BrandSession.hasModule(Module.FLIPBOOKS)) {
                Market currentMarket;
                if (item != MarketMenuItem.CARDS || (currentMarket = BrandSession.getMarket()) == null || !currentMarket.isPagarMeEnable()) {
                    Brand currentBrand;
                    if ((item != MarketMenuItem.CHAT || (currentBrand = BrandSession.getBrand()) == null || !currentBrand.getHasGeneralChat())
                            && Arrays.asList(MarketMenuItem.FLIPBOOKS, MarketMenuItem.CARDS, MarketMenuItem.CHAT).contains(item)) {
                        continue;
                    }
                }
            }
            filteredMenu.add(item);
        }

        // Cases are MarketMenuItem ordinals
        Function1<MarketMenuItem, Unit> onItemSelected = (it) -> {
            // The adapter reports the tapped item. Items whose case ends in break fall through to
            // the shared Unit return.
            switch (it.ordinal()) {
                case 0: { // ORDERS
                    this.pendingIntent = new Intent(this.requireActivity(), OrdersActivity.class);
                    // ORDERS, CARDS and CHAT store the intent first, so it is already in
                    // pendingIntent when sign-in is requested.
                    if (ProfileCompleteness.isProfileComplete()) {
                        this.startActivity(this.pendingIntent);
                    } else {
                        this.requestLogin();
                    }
                    break;
                }
                case 1: { // RATE
                    String lastMarketId = CoreApplication.Companion.getPreferences().getString("LAST_ORDER_MARKET_ID_V20");
                    int lastOrderId = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_ID_V20");
                    int lastCustomerId = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_CUSTOMER_ID_V20");
                    LoadingDialogManager.show(this.requireActivity());
                    // Each tap replaces the previous observer with a new one tied to the
                    // activity's lifecycle, so it outlives this fragment's view. The loading
                    // dialog is shown before any data arrives.
                    LiveData lastOrderData = (MutableLiveData) ((OrderViewModel) this.viewModel.getValue()).lastOrderData.getValue();
                    // Without this removal, each tap would add another observer, and one new value
                    // would run every earlier callback.
                    if (this.lastOrderObserver != null) {
                        lastOrderData.removeObserver(this.lastOrderObserver);
                    }
                    // The three stored values read above are handed to the callback, which runs
                    // when lastOrderData emits.
                    this.lastOrderObserver = new FunctionObserver(new LastOrderCallback(this, lastMarketId, lastCustomerId, lastOrderId));
                    lastOrderData.observe(this.requireActivity(), this.lastOrderObserver);
                    break;
                }
                case 2: { // CARDS
                    this.pendingIntent = new Intent(this.requireActivity(), CardsActivity.class);
                    if (ProfileCompleteness.isProfileComplete()) {
                        this.startActivity(this.pendingIntent);
                    } else {
                        this.requestLogin();
                    }
                    break;
                }
                case 3: { // LISTS
                    Intent intent = new Intent(this.requireActivity(), ProductListActivity.class);
                    if (ProfileCompleteness.isProfileComplete()) {
                        this.startActivity(intent);
                        break;
                    }
                    // Unlike ORDERS, the intent is stored only on the sign-in path.
                    this.pendingIntent = intent;
                    this.requestLogin();
                    break;
                }
                case 4: { // COUPONS
                    if (ProfileCompleteness.isProfileComplete()) {
                        // The infoData observer is registered only for a complete profile.
                        // Otherwise the tap just requests sign-in.
                        LiveData infoData = (MutableLiveData) ((OrderViewModel) this.viewModel.getValue()).infoData.getValue();
                        if (this.infoObserver != null) {
                            infoData.removeObserver(this.infoObserver);
                        }
                        this.infoObserver = new FunctionObserver(new ItemClickAction(this, 4));
                        infoData.observe(this.requireActivity(), this.infoObserver);
                    } else {
                        this.requestLogin();
                    }
                    break;
                }
                case 5: { // FLIPBOOKS
                    // Checked again at tap time, since the module state may have changed after the
                    // list was filtered.
                    if (BrandSession.hasModule(Module.FLIPBOOKS)) {
                        Intent intent = new Intent(this.requireActivity(), FlipbooksActivity.class);
                        intent.putExtra("FROM_MENU_GERAL", true);
                        this.startActivity(intent);
                    } else {
                        Context toastContext = this.requireActivity();
                        // ToastHolder keeps one shared toast. Cancelling it first stops a previous
                        // message from lingering under the new one.
                        Toast previousToast = ToastHolder.toast;
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                        ToastHolder.toast = null;
                        ToastHolder.toast = Toast.makeText(toastContext, toastContext.getString(2131952168), Toast.LENGTH_SHORT);
                        // The same message is also written to the debug log.
                        Log.d("A", toastContext.getString(2131952168));
                        Toast newToast = ToastHolder.toast;
                        if (newToast != null) {
                            newToast.show();
                        }
                    }
                    break;
                }
                case 6: { // PRODUCT_SUGGESTION
                    this.startActivity(new Intent(this.requireActivity(), ProductSuggestionActivity.class));

                    break;
                }
                case 7: { // STORE_INFO
                    this.startActivity(new Intent(this.requireActivity(), MarketInfoActivity.class));

                    break;
                }
                case 8: { // CHAT
                    Market market = BrandSession.getMarket();
                    String marketId = null;

                    if (market != null) {
                        marketId = market.getId();
                    }
                    // Falls back to an empty string when there is no market or it has no id, so
                    // the market_id extra is never null.
                    if (marketId == null) {
                        marketId = "";
                    }

                    Intent open = new Intent(this.requireActivity(), ChatActivity.class);
                    open.putExtra("market_id", marketId);
                    this.pendingIntent = open;
                    if (ProfileCompleteness.isProfileComplete()) {
                        this.startActivity(open);
                    } else {
                        this.requestLogin();
                    }
                    break;
                }
                case 9: { // LOGOUT
                    Activity activity = this.requireActivity();
                    String string = this.getString(2131952286);
                    String error_message = this.getString(2131951839);
                    String btn_positive = this.getString(2131952383);
                    String btn_negative = this.getString(2131952179);
                    // This handler runs only from the positive button, wrapped in the listener set
                    // below.
                    ActionRunner handler = new ActionRunner(this, 3);

                    // No dialog is attached to an activity that is going away. The lambda still
                    // has to return Unit here.
                    if (activity.isFinishing()) {
                        return Unit.INSTANCE;
                    }

                    Builder dialog = new Builder(activity);
                    dialog.setTitle(string);
                    dialog.setMessage(error_message);
                    dialog.setPositiveButton(btn_positive, new MultiActionClickListener(handler, 0));
                    // A null listener means the negative button only dismisses the dialog.
                    dialog.setNegativeButton(btn_negative, null);

                    AlertDialog show = dialog.create();
                    show.show();
                    // A toast with the dialog's message is shown alongside it. Any exception is
                    // printed and swallowed, so the tap handler still completes.
                    try {
                        ToastHelper.show(activity, error_message);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }
            return Unit.INSTANCE;
        };

        // The adapter receives only the filtered items, so taps can only report entries that
        // passed the filter.
        MarketOrderAdapter marketOrderAdapter = new MarketOrderAdapter(filteredMenu, onItemSelected);
        binding.recyclerView.setAdapter(marketOrderAdapter);

        CurrentOrder.Companion currentOrder = CurrentOrder.Companion;
        DeliveryMethod deliveryMethod = currentOrder.getInstance().getDeliveryMethod();
        // With no delivery method chosen, the text is set to null, which a TextView displays as
        // empty.
        String deliveryName = deliveryMethod != null ? deliveryMethod.getDisplayName() : null;
        binding.deliveryView.setText(deliveryName);

        TextView cepTextView = binding.cepTextView;
        DeliveryMethod currentMethod = currentOrder.getInstance().getDeliveryMethod();
        // 0 is VISIBLE and 8 is GONE. The cep line is hidden only when a method exists and it is
        // drive-thru.
        cepTextView.setVisibility(currentMethod == null || !currentMethod.isDrivethru() ? 0 : 8);

        String cep = ClientAddresss.Companion.getInstance().getCep();
        binding.cepTextView.setText(cep);

        TextView marketView = binding.marketView;
        Market currentMarket = BrandSession.getMarket();
        // A null market leaves the market name empty.
        marketView.setText(currentMarket != null ? currentMarket.getName() : null);
    }

    /**
     * Starts sign-in only when the host activity is an AuthActivity. In any other host, the call
     * does nothing, and pendingIntent stays as the caller set it.
     */
    public final void requestLogin() {
        FragmentActivity currentActivity = this.requireActivity();
        AuthActivity activity;
        if (currentActivity instanceof AuthActivity) {
            activity = (AuthActivity) currentActivity;
        } else {
            activity = null;
        }

        if (activity != null) {
            activity.startSignIn();
        }
    }
    /** The menu reload callback (app.menu.ReloadMenuCallback) under the nested name ClickDispatcher uses. */
    public static final class ReloadMenuCallback extends kotlin.jvm.internal.Lambda implements Function1 {
        /**
         * All work is delegated to the top-level ReloadMenuCallback built for the same fragment.
         */
        private final app.menu.ReloadMenuCallback callback;

        public ReloadMenuCallback(MarketMenuFragment marketMenuFragment) {
            super(1);
            this.callback = new app.menu.ReloadMenuCallback(marketMenuFragment);
        }

        @Override
        public final Object invoke(Object obj) {
            // Returns whatever the delegate returns, which is Unit after it rebuilds the menu.
            return this.callback.invoke(obj);
        }
    }
}
