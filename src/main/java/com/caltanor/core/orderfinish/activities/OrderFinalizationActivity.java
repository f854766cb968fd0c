/*
 * Runs the checkout payment screen: it binds the layout, opens an antifraud session, shows the
 * payment choices and the order totals, and then creates and pays for the order. State is shared
 * through the CurrentOrder and Cart singletons, the CheckoutViewModel's LiveData and the binding
 * field, which every method that draws on the screen needs and which onCreate sets. onCreate
 * registers the LiveData observers. onResume stores a fresh antifraud session id and, while no
 * payment groups are loaded, wires the click listeners and the payment-group observer.
 * finalizeOrder checks the total and the customer and asks the API to create the order; its
 * CreateOrderHandler then starts a payment authorization, retries through submitCardPayment, opens
 * a confirmation screen or shows an alert.
 */
package com.caltanor.core.orderfinish.activities;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import selection.gesture.MultiActionLambda;

import feedback.ToastHelper;

import services.AppServices;

import login2.AuthActivity;

import app.viewmodel.ReviewDispatchLambda;

import capture.HigherValueCheckListener;

import app.checkout.CheckoutViewModel;
import app.checkout.CreateOrderCallback;
import app.checkout.CreateOrderErrorSuspend;

import clearsale.ClearSaleSession;

import clearsalecollectors.SdkListener;
import clearsalecollectors.StoppableListener;

import clearsaleerrors.SdkException;
import clearsaleerrors.SdkSessionException;

import clearsalestate.ClearSaleSdkState;

import clearsaleutil.SessionIdGenerator;

import composables.ComposeLambda;

import app.format.CurrencyFormatter;

import views.binding.FormScreenBinding;

import com.caltanor.core.dialogs.AlertDialog;

import app.ui.handlers.ActivityActionLambda;
import app.ui.handlers.ActivityClickListener;
import app.ui.handlers.ActivityFormLambda;
import app.ui.handlers.AntifraudResultCallback;
import app.ui.handlers.ActivityResultLambda;
import finalization.DeliveryPaymentObserver;
import finalization.DialogClickListener;
import app.ui.handlers.FinalizationScreen;
import app.ui.handlers.InfoClickListener;
import app.ui.handlers.OrderActionClickListener;
import app.ui.handlers.OrderResultHandler;
import finalization.PaymentAuthorizationCallback;
import finalization.PicPayAuthorizationCallback;
import finalization.RetryLimitAction;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestParamUtils;

import app.crm2.AnalyticsEvents;
import app.crm2.AntifraudCounter;
import app.crm2.AntifraudStatusHandler;
import helpers.AuthorizationCallback;
import helpers.CardAuthorizationCallback;
import app.crm2.CartChecker;
import helpers.PaymentApi;
import app.crm2.ProfileCompleteness;

import json.JsonStrings;

import state.StateHolder;

import app.tabs.LoadingDialogManager;

import app.navigation.ActivityNavigator;

import app.textlayout.CallbackLambda;
import app.textlayout.ListenerLambda;

import app.checkout2.CouponSheet;
import app.checkout2.PaymentGroupBottomSheet;
import app.checkout2.PercentageLimitDialog;

import app.toast.ToastHolder;

import ui.ActionClickListener;
import app.impulse.BrandSession;
import app.impulse.CurrencyMaskWatcher;
import app.impulse.DialogButtonTintListener;
import app.impulse.DialogHelper;
import app.impulse.InputCallbackClickListener;
import app.impulse.NullSafeCallbackClickListener;
import app.impulse.PositiveCallbackClickListener;

import app.viewbinding.BindingUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caltanor.core.dialogs.AlertController;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.SplashActivity;
import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.CardInfo;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Discount;
import com.caltanor.core.model.DiscountManager;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.PicPayUserInfo;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.CurrentOrder;
import com.caltanor.core.views.SpinnerView;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.json.JSONObject;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

/**
 * The fields here hold only screen-level state: the binding, the retry counter and the antifraud
 * session. Order data such as prices, payment type, cards and coupons lives in the CurrentOrder
 * singleton, and most methods read and write it there.
 */
public final class OrderFinalizationActivity extends AuthActivity {
    public static final int requestCode = 0;
    public static final int $r8$clinit = 0;

    /**
     * Set once in onCreate, after every required view has been found. Every later access checks it
     * for null and throws UninitializedPropertyAccessException, so no method that draws on the
     * screen can work before onCreate has finished its binding block.
     */
    public FormScreenBinding binding;
    /**
     * Counts create-order results that ask for a card retry. CreateOrderHandler pre-increments it
     * and compares it with maxRetries. It is reset to 0 on login and after a successful CardInfo
     * authorization. With maxRetries at 10, attempts 1 to 10 retry, and the 11th (counter 11 > 10)
     * shows the limit dialog instead.
     */
    public int retryCount;
    /**
     * Only goToConfirmation reads this, to decide whether the confirmation intent carries the
     * antifraud-analysis extra. It starts as false.
     */
    public boolean antifraudEnabled;
    /**
     * Created in onCreate only when the market has an antifraud app code. While it is null,
     * onResume skips making and collecting a session id, and onStop skips stopping the SDK
     * listeners.
     */
    public ClearSaleSession clearSaleSession;
    /**
     * ViewModelLazy builds the CheckoutViewModel on the first getValue. The three providers supply
     * the store, the factory and the creation extras. Because every access goes through
     * getViewModel, all observers and handlers share that one instance for the store's lifetime.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), new ViewModelStoreProvider(this), new CheckoutViewModelProvider(this), new CreationExtrasProvider(this));
    /**
     * Upper bound for retryCount; the counter's comment traces the limit.
     */
    public final int maxRetries = 10;
    /** The currency watcher on the limit field, added once for the binding. */
    private CurrencyMaskWatcher captureWatcher;

    /** bindPaymentType under the name the payment sheet result calls. */
    public static final void onPaymentSelected(OrderFinalizationActivity activity, PaymentTypeGroup group, PaymentType type) {
        bindPaymentType(activity, group, type);
    }

    /** updateOrderSummary under the name the discount update calls: the totals drawn again. */
    public final void refreshTotals() {
        updateOrderSummary();
    }

    /** finalizeOrder under the name the confirm action calls once the card needs no CVV. */
    public final void submitOrder() {
        finalizeOrder();
    }

    /** An incomplete profile means no signed-in customer: the sign-in is started. */
    public final void requestProfileCompletion() {
        startSignIn();
    }

    public final CheckoutViewModel getViewModel() { return (CheckoutViewModel) viewModel.getValue(); }

    /**
     * Logs the add-payment-info analytics, builds the binding view by view, then resets the
     * order's payment selection, starts the antifraud session and registers the LiveData observers
     * that redraw the screen. A missing view aborts with a NullPointerException that names that
     * view's resource, so nothing after the binding runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing market or market name becomes "", so the analytics maps never carry a null
        // value.
        Market market = BrandSession.getMarket();
        String marketName;
        if (market == null || (marketName = market.getName()) == null) {
            marketName = "";
        }
        Pair platformPair = new Pair<>("Plataforma", "android");
        Integer fbSuccess = 1;
        // The logFacebookEvent call gets its own map, which adds fb_success. The map without it is
        // shared by the other two analytics calls.
        Map facebookParams = MapsKt.mapOf(platformPair, new Pair<>("fb_success", fbSuccess), new Pair<>("Mercado", marketName));
        Map addPaymentInfoParams = MapsKt.mapOf(new Pair<>("Plataforma", "android"), new Pair<>("Mercado", marketName));
        AnalyticsEvents.logEvent("add_payment_info", addPaymentInfoParams);
        AnalyticsEvents.logAppsFlyerEvent(this, "af_add_payment_info", addPaymentInfoParams);
        AnalyticsEvents.logFacebookEvent(this, "fb_mobile_complete_registration", null, facebookParams);

        // Inflated with no parent and attachToRoot false. The root is later cast to
        // ConstraintLayout and passed to setContentView, so the layout's root must be of that
        // type.
        View view = getLayoutInflater().inflate(2131558667, null, false);
        // missingId always holds the id of the lookup that is about to run. A break leaves the
        // labeled block, and the code after the block builds the error message from this id.
        int missingId = 2131361879;
        // Each required view is looked up in turn; the first missing one aborts with its resource name
        bind: {
            // Some lookups, like this one, only check that the view exists. Their results are not
            // kept in the binding.
            if ((SpinnerView) BindingUtils.findChildViewById(view, 2131361879) == null) break bind;
            missingId = 2131361930;
            ImageButton backButton = (ImageButton) BindingUtils.findChildViewById(view, 2131361930);
            if (backButton == null) break bind;
            missingId = 2131361989;
            CheckBox captureUpCheckBox = (CheckBox) BindingUtils.findChildViewById(view, 2131361989);
            if (captureUpCheckBox == null) break bind;
            missingId = 2131361990;
            LinearLayout captureUpContainer = (LinearLayout) BindingUtils.findChildViewById(view, 2131361990);
            if (captureUpContainer == null) break bind;
            missingId = 2131361992;
            ImageButton captureUpInfoButton = (ImageButton) BindingUtils.findChildViewById(view, 2131361992);
            if (captureUpInfoButton == null) break bind;
            missingId = 2131362009;
            TextView cartValueTextView = (TextView) BindingUtils.findChildViewById(view, 2131362009);
            if (cartValueTextView == null) break bind;
            missingId = 2131362088;
            ComposeView composeView = (ComposeView) BindingUtils.findChildViewById(view, 2131362088);
            if (composeView == null) break bind;
            missingId = 2131362127;
            View countdownView = BindingUtils.findChildViewById(view, 2131362127);
            if (countdownView == null) break bind;
            // The countdown view must itself contain a child with the same id as the first check.
            // If it does not, the error is thrown at once with that id's name, because missingId
            // still names the countdown view and would point at the wrong resource.
            if ((SpinnerView) BindingUtils.findChildViewById(countdownView, 2131361879) == null) {
                String countdownMessage = "Missing required view with ID: "
                        .concat(countdownView.getResources().getResourceName(2131361879));
                throw new NullPointerException(countdownMessage);
            }
            // The cast requires the countdown view to be a FrameLayout. StateHolder wraps it, and
            // its root is the frame that submitCardPayment shows and hideCountdown hides.
            FrameLayout countdownFrame = (FrameLayout) countdownView;
            StateHolder countdownLayout = new StateHolder(countdownFrame);
            missingId = 2131362134;
            LinearLayout couponsContainer = (LinearLayout) BindingUtils.findChildViewById(view, 2131362134);
            if (couponsContainer == null) break bind;
            missingId = 2131362135;
            TextView couponTitleTextView = (TextView) BindingUtils.findChildViewById(view, 2131362135);
            if (couponTitleTextView == null) break bind;
            missingId = 2131362136;
            TextView couponSubtitleTextView = (TextView) BindingUtils.findChildViewById(view, 2131362136);
            if (couponSubtitleTextView == null) break bind;
            missingId = 2131362151;
            TextView customBagsValueTextView = (TextView) BindingUtils.findChildViewById(view, 2131362151);
            if (customBagsValueTextView == null) break bind;
            missingId = 2131362173;
            if (BindingUtils.findChildViewById(view, 2131362173) == null) break bind;
            missingId = 2131362177;
            CheckBox deliveryPaymentCheckBox = (CheckBox) BindingUtils.findChildViewById(view, 2131362177);
            if (deliveryPaymentCheckBox == null) break bind;
            missingId = 2131362178;
            ConstraintLayout deliveryPaymentContainer = (ConstraintLayout) BindingUtils.findChildViewById(view, 2131362178);
            if (deliveryPaymentContainer == null) break bind;
            missingId = 2131362179;
            TextView deliveryPaymentDetailsTextView = (TextView) BindingUtils.findChildViewById(view, 2131362179);
            if (deliveryPaymentDetailsTextView == null) break bind;
            missingId = 2131362180;
            ConstraintLayout deliveryPaymentMethodDetailsContainer = (ConstraintLayout) BindingUtils.findChildViewById(view, 2131362180);
            if (deliveryPaymentMethodDetailsContainer == null) break bind;
            missingId = 2131362181;
            ImageView deliveryPaymentMethodImage = (ImageView) BindingUtils.findChildViewById(view, 2131362181);
            if (deliveryPaymentMethodImage == null) break bind;
            missingId = 2131362182;
            TextView deliveryPaymentMethodNameTextView = (TextView) BindingUtils.findChildViewById(view, 2131362182);
            if (deliveryPaymentMethodNameTextView == null) break bind;
            missingId = 2131362183;
            if ((TextView) BindingUtils.findChildViewById(view, 2131362183) == null) break bind;
            missingId = 2131362184;
            ImageView deliveryPaymentTypeImage = (ImageView) BindingUtils.findChildViewById(view, 2131362184);
            if (deliveryPaymentTypeImage == null) break bind;
            missingId = 2131362186;
            TextView deliveryTaxTextView = (TextView) BindingUtils.findChildViewById(view, 2131362186);
            if (deliveryTaxTextView == null) break bind;
            missingId = 2131362213;
            TextView discountTextView = (TextView) BindingUtils.findChildViewById(view, 2131362213);
            if (discountTextView == null) break bind;
            missingId = 2131362214;
            if ((CardView) BindingUtils.findChildViewById(view, 2131362214) == null) break bind;
            missingId = 2131362313;
            TextView friendCampaignAvailableTextView = (TextView) BindingUtils.findChildViewById(view, 2131362313);
            if (friendCampaignAvailableTextView == null) break bind;
            missingId = 2131362314;
            TextView friendCampaignCreditTextView = (TextView) BindingUtils.findChildViewById(view, 2131362314);
            if (friendCampaignCreditTextView == null) break bind;
            missingId = 2131362315;
            LinearLayout friendCampaignLinearLayout = (LinearLayout) BindingUtils.findChildViewById(view, 2131362315);
            if (friendCampaignLinearLayout == null) break bind;
            missingId = 2131362350;
            ConstraintLayout higherValueInputContainer = (ConstraintLayout) BindingUtils.findChildViewById(view, 2131362350);
            if (higherValueInputContainer == null) break bind;
            missingId = 2131362351;
            TextInputEditText higherValueLimitEditText = (TextInputEditText) BindingUtils.findChildViewById(view, 2131362351);
            if (higherValueLimitEditText == null) break bind;
            missingId = 2131362352;
            if ((TextView) BindingUtils.findChildViewById(view, 2131362352) == null) break bind;
            missingId = 2131362442;
            if ((LinearLayout) BindingUtils.findChildViewById(view, 2131362442) == null) break bind;
            missingId = 2131362445;
            if ((LinearLayout) BindingUtils.findChildViewById(view, 2131362445) == null) break bind;
            missingId = 2131362446;
            if ((LinearLayout) BindingUtils.findChildViewById(view, 2131362446) == null) break bind;
            missingId = 2131362622;
            if (BindingUtils.findChildViewById(view, 2131362622) == null) break bind;
            missingId = 2131362623;
            CheckBox onlinePaymentCheckBox = (CheckBox) BindingUtils.findChildViewById(view, 2131362623);
            if (onlinePaymentCheckBox == null) break bind;
            missingId = 2131362624;
            ConstraintLayout onlinePaymentContainer = (ConstraintLayout) BindingUtils.findChildViewById(view, 2131362624);
            if (onlinePaymentContainer == null) break bind;
            missingId = 2131362625;
            TextView onlinePaymentDetailsTextView = (TextView) BindingUtils.findChildViewById(view, 2131362625);
            if (onlinePaymentDetailsTextView == null) break bind;
            missingId = 2131362626;
            ConstraintLayout onlinePaymentMethodDetailsContainer = (ConstraintLayout) BindingUtils.findChildViewById(view, 2131362626);
            if (onlinePaymentMethodDetailsContainer == null) break bind;
            missingId = 2131362627;
            ImageView onlinePaymentMethodImage = (ImageView) BindingUtils.findChildViewById(view, 2131362627);
            if (onlinePaymentMethodImage == null) break bind;
            missingId = 2131362628;
            TextView onlinePaymentMethodNameTextView = (TextView) BindingUtils.findChildViewById(view, 2131362628);
            if (onlinePaymentMethodNameTextView == null) break bind;
            missingId = 2131362629;
            if ((TextView) BindingUtils.findChildViewById(view, 2131362629) == null) break bind;
            missingId = 2131362630;
            ImageView onlinePaymentTypeImage = (ImageView) BindingUtils.findChildViewById(view, 2131362630);
            if (onlinePaymentTypeImage == null) break bind;
            missingId = 2131362660;
            TextView orderTotalTextView = (TextView) BindingUtils.findChildViewById(view, 2131362660);
            if (orderTotalTextView == null) break bind;
            missingId = 2131362703;
            CardView orderSummaryCardView = (CardView) BindingUtils.findChildViewById(view, 2131362703);
            if (orderSummaryCardView == null) break bind;
            missingId = 2131362864;
            if (BindingUtils.findChildViewById(view, 2131362864) == null) break bind;
            missingId = 2131362865;
            TextView serviceTaxTextView = (TextView) BindingUtils.findChildViewById(view, 2131362865);
            if (serviceTaxTextView == null) break bind;
            missingId = 2131363024;
            if ((RelativeLayout) BindingUtils.findChildViewById(view, 2131363024) == null) break bind;

            // Reached only when every lookup succeeded. The constructor arguments must stay in
            // FormScreenBinding's parameter order: many share a type, so a swap would still
            // compile and bind the wrong view.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new FormScreenBinding(root, backButton, captureUpCheckBox, captureUpContainer,
                    captureUpInfoButton, cartValueTextView, composeView, countdownLayout, couponsContainer,
                    couponTitleTextView, couponSubtitleTextView, customBagsValueTextView, deliveryPaymentCheckBox,
                    deliveryPaymentContainer, deliveryPaymentDetailsTextView, deliveryPaymentMethodDetailsContainer,
                    deliveryPaymentMethodImage, deliveryPaymentMethodNameTextView, deliveryPaymentTypeImage,
                    deliveryTaxTextView, discountTextView, friendCampaignAvailableTextView,
                    friendCampaignCreditTextView, friendCampaignLinearLayout, higherValueInputContainer,
                    higherValueLimitEditText, onlinePaymentCheckBox, onlinePaymentContainer,
                    onlinePaymentDetailsTextView, onlinePaymentMethodDetailsContainer, onlinePaymentMethodImage,
                    onlinePaymentMethodNameTextView, onlinePaymentTypeImage, orderTotalTextView,
                    orderSummaryCardView, serviceTaxTextView);
            // The binding is assigned before setContentView and before any observer is registered,
            // so observer callbacks can already read it.
            setContentView(root);

            // An incomplete profile starts the sign-in through requestProfileCompletion, but
            // onCreate carries on setting up the screen either way.
            if (!ProfileCompleteness.isProfileComplete()) {
                requestProfileCompletion();
            }

            // Clears any payment type and group left in the shared CurrentOrder from an earlier
            // visit, so the screen starts with no selection. It also refreshes the order's
            // app-generated token.
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            companion.getInstance().setPaymentType(null);
            companion.getInstance().setPaymentTypeGroup(null);
            companion.getInstance().updateAppGeneratedToken();
            // The antifraud session is built only when the market exists and has an app code.
            // Initialisation is synchronized on the ClearSaleSession class. Failures from start
            // are printed and swallowed, and the session is kept either way, so onResume still
            // tries to collect.
            Market antifraudMarket = BrandSession.getMarket();
            if (antifraudMarket != null) {
                String antiFraudAppCode = antifraudMarket.getAntiFraudAppCode();
                if (antiFraudAppCode != null) {
                    ClearSaleSession session;
                    synchronized (ClearSaleSession.class) {
                        session = new ClearSaleSession();
                        session.initialize(this, antiFraudAppCode);
                    }
                    clearSaleSession = session;
                    try {
                        session.start();
                    } catch (SdkException e) {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            // Each observer is tied to this activity's lifecycle: it gets updates only while the
            // activity is started and is removed when the activity is destroyed. The handlers are
            // built with this activity and an index argument, and each is wrapped in
            // ObserverAdapter.
            LiveData statusLive = getViewModel().status;
            ActivityActionLambda observer = new ActivityActionLambda(this, 0);
            statusLive.observe(this, new ObserverAdapter(observer));

            LiveData manager = getViewModel().getDiscountManager();
            ListenerLambda observer2 = new ListenerLambda(this, 1);
            manager.observe(this, new ObserverAdapter(observer2));

            LiveData couponsLive = getViewModel().getCoupons();
            CallbackLambda observer3 = new CallbackLambda(this, 1);
            couponsLive.observe(this, new ObserverAdapter(observer3));

            LiveData currencyLive = getViewModel().getSelectedPayment();
            ActivityFormLambda observer4 = new ActivityFormLambda(this, 0);
            currencyLive.observe(this, new ObserverAdapter(observer4));

            LiveData selectedLive = getViewModel().getPaymentSelectedState();
            MultiActionLambda observer5 = new MultiActionLambda(this, 1);
            selectedLive.observe(this, new ObserverAdapter(observer5));
            // The selected-payment state exposes a separate flag LiveData, which is observed on
            // its own.
            getViewModel().getPaymentSelectedState().flag.observe(this, new ObserverAdapter(new ActivityResultLambda(this, 0)));

            // defaultPaymentState is a lazy whose value is cast to MutableLiveData.
            // showPaymentTypeSheet writes non-online selections into it and online ones into
            // paymentSelectedState, so each panel is redrawn by its own observer.
            LiveData defaultLive = (MutableLiveData) getViewModel().defaultPaymentState.getValue();
            DeliveryPaymentObserver observer6 = new DeliveryPaymentObserver(this, 0);
            defaultLive.observe(this, new ObserverAdapter(observer6));

            // The friend campaign's credit arrives after the first summary: the summary is drawn again
            // with it (updateOrderSummary reads it), so its row shows.
            getViewModel().getFriendCampaign().observe(this, new ObserverAdapter(new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object info) {
                    updateOrderSummary();
                    return Unit.INSTANCE;
                }
            }));
            // Normal exit. The throw below is reached only through a break.
            return;
        }
        // getResourceName returns the full package:type/entry name of the first missing id, read
        // from the root view's resources.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Generates and collects an antifraud session id when a session exists, runs the one-time
     * screen setup while payment groups are not yet loaded, and logs the screen view on every
     * resume.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (this.clearSaleSession != null) {
            CheckoutViewModel viewModel = getViewModel();
            ClearSaleSession session = this.clearSaleSession;
            String sessionId;
            if (session != null) {
                // Session id for the antifraud SDK, with a random fallback when no UUID can be made
                try {
                    sessionId = UUID.randomUUID().toString();
                } catch (Exception e) {
                    Log.w("ClearSaleSDK: generateSessionID", e.getMessage());
                    // The fallback builds 32 characters. Each one is picked by nextInt(62), an
                    // index from 0 to 61 into the 62-character alphabet of digits and upper- and
                    // lower-case letters.
                    char[] chars = new char[32];
                    for (int i = 0; i < 32; i++) {
                        chars[i] = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
                                .charAt(SessionIdGenerator.random.nextInt(62));
                    }
                    sessionId = new String(chars);
                }
            } else {
                sessionId = null;
            }
            ((MutableLiveData) viewModel.loadingState.getValue()).setValue(sessionId);

            // Collection is given the value read back from loadingState, which is the id just
            // stored. SDK failures and other exceptions are printed and ignored, so the screen
            // still opens.
            try {
                ClearSaleSession collectingSession = this.clearSaleSession;
                if (collectingSession != null) {
                    collectingSession.collect((String) ((MutableLiveData) getViewModel().loadingState.getValue()).getValue());
                }
            } catch (SdkSessionException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        // The setup runs only when both lists of the payment-group pair are null: the delivery
        // list first, then the online list second. Once the observed pair holds lists, later
        // resumes skip this block, so the listeners and the group observer are not added again.
        Pair allGroups = (Pair) getViewModel().getPaymentTypeGroups().getValue();
        if ((allGroups != null ? (List) allGroups.getFirst() : null) == null) {
            Pair allGroups2 = (Pair) getViewModel().getPaymentTypeGroups().getValue();
            if ((allGroups2 != null ? (List) allGroups2.getSecond() : null) == null) {
                CurrentOrder order = CurrentOrder.Companion.getInstance();
                // The parcel count comes from paymentGroupState, with 1 used when that state holds
                // nothing.
                Integer parcels = (Integer) ((MutableLiveData) getViewModel().paymentGroupState.getValue()).getValue();
                order.setNumberOfParcels(parcels == null ? Integer.valueOf(1) : parcels);
                // Clearing the coupon also resets the friend-campaign fields, so the first summary
                // starts with a stored friend-campaign discount of 0.
                applyCoupon(null);
                updateOrderSummary();

                FormScreenBinding bindLoading = binding;
                if (bindLoading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Click listeners for the two payment containers and the back button are set only
                // here. Each listener class takes this activity and an index.
                bindLoading.onlinePaymentContainer.setOnClickListener(new ActivityClickListener(this, 0));

                FormScreenBinding bindWarn = binding;
                if (bindWarn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bindWarn.deliveryPaymentContainer.setOnClickListener(new OrderActionClickListener(this, 0));

                FormScreenBinding bindAlert = binding;
                if (bindAlert == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bindAlert.backButton.setOnClickListener(new DialogClickListener(this, 0));

                FormScreenBinding bindMessage = binding;
                if (bindMessage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FinalizationScreen finalizationScreen = new FinalizationScreen(this);
                // The ComposeView's content is a ComposeLambda built with a fixed key, true and
                // the FinalizationScreen for this activity.
                bindMessage.composeView.setContent(new ComposeLambda(-1849244005, true, finalizationScreen));

                LiveData groupLive = getViewModel().getPaymentTypeGroups();
                OrderResultHandler resultHandler = new OrderResultHandler(this, 0);
                // Registered inside the one-time branch, so the payment-group observer is added
                // once per activity.
                groupLive.observe(this, new ObserverAdapter(resultHandler));
            }
        }

        // Logged on every resume, whether or not the setup above ran.
        AnalyticsEvents.logScreenView(this, "tela_pagamento");
    }

    /**
     * Saving a customer needs no action on this screen.
     */
    @Override
    public final void onCustomerSaved(Customer customer) { }

    /**
     * Deactivates the antifraud SDK state and stops each listener that implements
     * StoppableListener. The session itself is kept, so the next onResume collects again with a
     * fresh id. Iterating a CopyOnWriteArrayList walks a snapshot, so a listener that changes the
     * list while stopping does not break the loop.
     */
    @Override
    public final void onStop() {
        super.onStop();

        ClearSaleSession clearSaleSession = this.clearSaleSession;
        if (clearSaleSession != null) {
            ClearSaleSdkState state = clearSaleSession.state;
            state.active = false;
            for (SdkListener listener : (CopyOnWriteArrayList<SdkListener>) state.listeners) {
                if (listener instanceof StoppableListener) {
                    ((StoppableListener) listener).stop();
                }
            }
        }
    }

    /**
     * A new login resets the card retry counter, which gives the signed-in customer the full
     * maxRetries attempts.
     */
    @Override
    public final void onLoggedIn(Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        retryCount = 0;
    }

    /**
     * Only a VIEW intent that carries data restarts the app at SplashActivity, using the new-task
     * and clear-task flags (268468224) to drop the current task. Any other intent is ignored. The
     * intent passed in is the one inspected, not the one returned by getIntent.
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
        Uri data = intent2.getData();
        if (Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null) {
            ActivityNavigator.startActivity(applicationContext, SplashActivity.class, 268468224);
        }
    }

    /**
     * With no known coupons (null counts as empty), asks for a code in a text dialog; otherwise
     * lists the coupons in a CouponSheet. Both paths end in applyCoupon with the chosen code.
     */
    public final void showCouponSelection(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        List coupons = (List) getViewModel().getCoupons().getValue();
        if (coupons == null) coupons = EmptyList.INSTANCE;

        if (coupons.isEmpty()) {
            // Passes the typed text straight to applyCoupon. There is no trimming or empty check
            // at this point.
            final class CouponTextSelector extends Lambda implements Function1 {
                public CouponTextSelector() { super(1); }

                @Override
                public final Object invoke(Object obj) {
                    String selected = (String) obj;
                    applyCoupon(selected);
                    return Unit.INSTANCE;
                }
            }

            // The dialog's title, hint and button labels come from string resources. The last
            // argument receives the entered text.
            DialogHelper.showTextInputDialog(
                    this,
                    getString(2131951679),
                    getString(2131951680),
                    getString(2131951676),
                    getString(2131951719),
                    new CouponTextSelector()
            );
        } else {
            // The sheet gets the same list the empty check used, and its selection callback also
            // goes to applyCoupon.
            CouponSheet couponSheet = new CouponSheet();
            couponSheet.coupons = coupons;
            final class CouponListSelector extends Lambda implements Function1 {
                public CouponListSelector() { super(1); }

                @Override
                public final Object invoke(Object obj) {
                    String selected = (String) obj;
                    applyCoupon(selected);
                    return Unit.INSTANCE;
                }
            }
            couponSheet.onCouponSelected = new CouponListSelector();
            FragmentManager fm = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
            // Showing a DialogFragment after the state has been saved would throw
            // IllegalStateException. In that case the sheet is skipped silently, for example while
            // the activity is stopping.
            if (!fm.isStateSaved()) {
                couponSheet.show(fm, "Coupon Dialog");
            }
        }
    }

    /**
     * Clears every discount source on the shared order (coupon, friend campaign id and code,
     * discount set to 0) before giving the new code to the view model and refreshing discounts.
     * Passing null therefore removes all discounts. The cleared fields are the ones
     * updateOrderSummary reads.
     */
    public final void applyCoupon(String coupon) {
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        companion.getInstance().setCouponCode(null);
        companion.getInstance().setFriendCampaignId(null);
        companion.getInstance().setFriendCode(null);
        companion.getInstance().setFriendCampaignDiscount(0.0d);
        CheckoutViewModel viewModel = getViewModel();
        viewModel.couponCode = coupon;
        viewModel.refreshDiscounts();
    }

    /**
     * Recomputes the order total into CurrentOrder and redraws the fee, discount, coupon and
     * campaign rows. It returns without drawing when no market is set, and the previously stored
     * total stays in place.
     */
    public final void updateOrderSummary() {
        Market market = BrandSession.getMarket();
        if (market == null) return;

        // Both the discount manager and the coupons are read from their LiveData's current values,
        // so either may be null before the view model has loaded them.
        DiscountManager manager = (DiscountManager) getViewModel().getDiscountManager().getValue();
        List coupons = (List) getViewModel().getCoupons().getValue();
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        CurrentOrder order = companion.getInstance();
        double deliveryTax = order.getDeliveryTax();
        Double serviceTax = order.getServiceTax();
        double serviceTaxValue = serviceTax != null ? serviceTax.doubleValue() : 0.0;
        double summary = Cart.Companion.getInstance().getTotalPrice();
        double storedCredit = order.getFriendCampaignDiscount();
        FriendCampaignInfo campaignInfo = (FriendCampaignInfo) getViewModel().getFriendCampaign().getValue();
        // The campaign's available balance only controls the campaign row at the end. It does not
        // enter the total.
        double balanceAvailable = campaignInfo != null ? campaignInfo.getCredit() : 0.0;

        // The credit is the stored friend-campaign discount when it is above zero, else the
        // discount manager's total, else 0. For example, a stored 0 with a manager total of 5.0
        // gives 5.0, and a stored 3.0 wins over any manager total.
        double friendCredit = storedCredit;
        if (!(storedCredit > 0.0)) {
            Double total = manager != null ? manager.getTotal() : null;
            friendCredit = total != null ? total : 0.0;
        }

        // A missing custom bag counts as 0 in the total, and its name falls back to "".
        CustomBag customBag = companion.getInstance().getCustomBag();
        double customBagsValue = customBag != null ? customBag.getCustomBagsValue() : 0.0;
        CustomBag customBag2 = companion.getInstance().getCustomBag();
        String customBagsName = customBag2 != null ? customBag2.getName() : null;
        if (customBagsName == null) customBagsName = "";

        // For example, service 2.0 + cart 50.0 + delivery 7.0 + bags 0.5 - credit 5.0 = 54.5.
        // finalizeOrder checks this stored total, updateHigherValueInput takes a percentage of it,
        // and the payment requests send it as value_to_authorize. It can be negative when the
        // credit exceeds the rest.
        double totalPrice = serviceTaxValue + summary + deliveryTax + customBagsValue - friendCredit;
        companion.getInstance().setTotalPrice(totalPrice);

        // The custom-bag row shows the bag's name and value only when the value is positive.
        if (customBagsValue > 0.0) {
            FormScreenBinding bindTx = binding;
            if (bindTx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CustomBag bag = companion.getInstance().getCustomBag();
            String taxLabel = bag != null ? CurrencyFormatter.format(Double.valueOf(bag.getCustomBagsValue())) : null;
            bindTx.customBagsValueTextView.setText(customBagsName + ": " + taxLabel + " ");
        } else {
            FormScreenBinding bindTx = binding;
            if (bindTx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View descriptionView = bindTx.customBagsValueTextView;
            Intrinsics.checkNotNullExpressionValue(descriptionView, "customBagsValueTextView");
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, as everywhere in this class. A gone
            // row takes no space in the layout.
            descriptionView.setVisibility(8);
        }

        // There are three fee layouts. When the market keeps the taxes apart, both rows show,
        // except for a drive-thru order with zero delivery tax, which hides the delivery row. When
        // the market sums them, the delivery row is hidden and the service row shows the delivery
        // label with the combined amount.
        if (!market.getShouldSumServiceWithDeliveryTax()) {
            DeliveryMethod deliveryMethod = order.getDeliveryMethod();
            // Drive-thru is checked against the order's current delivery tax, which is read again
            // here rather than taken from the local value.
            boolean deliveryActive = deliveryMethod != null && deliveryMethod.isDrivethru() && order.getDeliveryTax() == 0.0;

            if (!deliveryActive) {
                FormScreenBinding bindTx2 = binding;
                if (bindTx2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView serviceView = bindTx2.serviceTaxTextView;
                String combinedService = getString(2131952299);
                Double serviceValue = order.getServiceTax();
                serviceView.setText(combinedService + ": " + (serviceValue != null ? CurrencyFormatter.format(serviceValue) : null));

                FormScreenBinding bindTx3 = binding;
                if (bindTx3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView deliveryView = bindTx3.deliveryTaxTextView;
                String deliveryText = order.getDeliveryTaxLabel();
                deliveryView.setText(deliveryText + ": " + CurrencyFormatter.format(order.getDeliveryTax()));
            } else {
                FormScreenBinding bindTx2 = binding;
                if (bindTx2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View disabledView = bindTx2.deliveryTaxTextView;
                Intrinsics.checkNotNullExpressionValue(disabledView, "deliveryTaxTextView");
                disabledView.setVisibility(8);

                FormScreenBinding bindTx3 = binding;
                if (bindTx3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView serviceView = bindTx3.serviceTaxTextView;
                String combinedService = getString(2131952299);
                Double serviceValue = order.getServiceTax();
                serviceView.setText(combinedService + ": " + (serviceValue != null ? CurrencyFormatter.format(serviceValue) : null));
            }
        } else {
            FormScreenBinding bindTx2 = binding;
            if (bindTx2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View deliveryView = bindTx2.deliveryTaxTextView;
            Intrinsics.checkNotNullExpressionValue(deliveryView, "deliveryTaxTextView");
            deliveryView.setVisibility(8);

            FormScreenBinding bindTx3 = binding;
            if (bindTx3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView serviceView = bindTx3.serviceTaxTextView;
            String combinedService = order.getDeliveryTaxLabel();
            Double serviceValue = order.getServicePlusDeliveryTaxes();
            serviceView.setText(combinedService + ": " + CurrencyFormatter.format(serviceValue));
        }

        FormScreenBinding bindServiceValue = binding;
        if (bindServiceValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The cart row always shows the cart's raw total, before fees and discounts.
        bindServiceValue.cartValueTextView.setText("Valor do carrinho: " + CurrencyFormatter.format(Double.valueOf(summary)));

        // There are three discount cases. A stored friend-campaign credit with no friend code
        // shows the credit row and hides the discount row. Any other positive credit hides the
        // credit row and shows the discount row, titled after the first discount. Zero credit
        // hides the discount row.
        if (storedCredit > 0.0 && order.getFriendCode() == null) {
            FormScreenBinding bindDrivethruTx = binding;
            if (bindDrivethruTx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View drivethruView = bindDrivethruTx.friendCampaignCreditTextView;
            Intrinsics.checkNotNullExpressionValue(drivethruView, "friendCampaignCreditTextView");
            drivethruView.setVisibility(0);

            FormScreenBinding bindDrivethruTx2 = binding;
            if (bindDrivethruTx2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In this case friendCredit equals the stored value, because a positive stored credit
            // is never replaced by the manager's total.
            bindDrivethruTx2.friendCampaignCreditTextView.setText("Crédito utilizado: - " + CurrencyFormatter.format(Double.valueOf(friendCredit)));

            FormScreenBinding bindDrivethruTx3 = binding;
            if (bindDrivethruTx3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View discountView = bindDrivethruTx3.discountTextView;
            Intrinsics.checkNotNullExpressionValue(discountView, "discountTextView");
            discountView.setVisibility(8);
        } else if (friendCredit > 0.0) {
            FormScreenBinding bindDrivethruTx2 = binding;
            if (bindDrivethruTx2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View drivethruView = bindDrivethruTx2.friendCampaignCreditTextView;
            Intrinsics.checkNotNullExpressionValue(drivethruView, "friendCampaignCreditTextView");
            drivethruView.setVisibility(8);

            FormScreenBinding bindDrivethruTx3 = binding;
            if (bindDrivethruTx3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View discountView = bindDrivethruTx3.discountTextView;
            Intrinsics.checkNotNullExpressionValue(discountView, "discountTextView");
            discountView.setVisibility(0);

            List<Discount> discounts;
            Discount topDiscount;
            String discountName;
            // The title falls back to "Desconto" when there is no manager, no discount list, no
            // first discount, or the first discount has no title.
            if (manager == null || (discounts = manager.getDiscounts()) == null
                    || (topDiscount = (Discount) CollectionsKt.firstOrNull(discounts)) == null || (discountName = topDiscount.getTitle()) == null) {
                discountName = "Desconto";
            }

            FormScreenBinding bindDrivethruTx4 = binding;
            if (bindDrivethruTx4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindDrivethruTx4.discountTextView.setText(discountName + ": - " + CurrencyFormatter.format(Double.valueOf(friendCredit)));
        } else {
            FormScreenBinding bindDrivethruTx5 = binding;
            if (bindDrivethruTx5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View discountView = bindDrivethruTx5.discountTextView;
            Intrinsics.checkNotNullExpressionValue(discountView, "discountTextView");
            discountView.setVisibility(8);
        }

        FormScreenBinding bindDrivethruTx6 = binding;
        if (bindDrivethruTx6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The total row shows the same value just stored in CurrentOrder.
        bindDrivethruTx6.orderTotalTextView.setText("Total: " + CurrencyFormatter.format(Double.valueOf(totalPrice)));

        // With at least one coupon and none applied, the row shows a prompt and the count; for
        // example, 3 coupons give "3 cupom(s) disponível(eis)". With a coupon applied, it shows
        // the coupon code, or the friend code when there is no coupon, in upper case. With no
        // coupons, the row is left as it was.
        if (coupons != null && coupons.size() >= 1 && companion.getInstance().getCouponCode() == null) {
            FormScreenBinding bindDrivethruTx7 = binding;
            if (bindDrivethruTx7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View couponsView = bindDrivethruTx7.couponsContainer;
            Intrinsics.checkNotNullExpressionValue(couponsView, "couponsContainer");
            couponsView.setVisibility(0);

            FormScreenBinding bindDrivethruTx8 = binding;
            if (bindDrivethruTx8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String couponPlaceholder = getString(2131951661);
            bindDrivethruTx8.couponTitleTextView.setText(couponPlaceholder);

            FormScreenBinding bindDrivethruTx9 = binding;
            if (bindDrivethruTx9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindDrivethruTx9.couponSubtitleTextView.setText(coupons.size() + " cupom(s) disponível(eis)");
        } else if (coupons != null && coupons.size() >= 1) {
            FormScreenBinding bindDrivethruTx10 = binding;
            if (bindDrivethruTx10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View couponsView2 = bindDrivethruTx10.couponsContainer;
            Intrinsics.checkNotNullExpressionValue(couponsView2, "couponsContainer");
            couponsView2.setVisibility(0);

            FormScreenBinding bindDrivethruTx11 = binding;
            if (bindDrivethruTx11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String couponValue = companion.getInstance().getCouponCode();
            String uppercaseCoupon;
            if (couponValue == null && (couponValue = companion.getInstance().getFriendCode()) == null) {
                uppercaseCoupon = null;
            } else {
                // Locale.ROOT keeps the upper-casing independent of the device language, so, for
                // example, a Turkish locale does not turn an i into a dotted capital I.
                uppercaseCoupon = couponValue.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(uppercaseCoupon, "toUpperCase(...)");
            }
            bindDrivethruTx11.couponTitleTextView.setText(uppercaseCoupon);

            FormScreenBinding bindDrivethruTx12 = binding;
            if (bindDrivethruTx12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindDrivethruTx12.couponSubtitleTextView.setText("Toque para alterar");
        }

        // The campaign row shows only when the campaign reports positive credit. For example, 12.0
        // is shown as the formatted amount followed by " disponível".
        if (balanceAvailable > 0.0) {
            FormScreenBinding bindDrivethruTx13 = binding;
            if (bindDrivethruTx13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View creditLayout = bindDrivethruTx13.friendCampaignLinearLayout;
            Intrinsics.checkNotNullExpressionValue(creditLayout, "friendCampaignLinearLayout");
            creditLayout.setVisibility(0);

            FormScreenBinding bindDrivethruTx14 = binding;
            if (bindDrivethruTx14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindDrivethruTx14.friendCampaignAvailableTextView.setText(CurrencyFormatter.format(Double.valueOf(balanceAvailable)) + " disponível");
        } else {
            FormScreenBinding bindDrivethruTx15 = binding;
            if (bindDrivethruTx15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View creditLayout = bindDrivethruTx15.friendCampaignLinearLayout;
            Intrinsics.checkNotNullExpressionValue(creditLayout, "friendCampaignLinearLayout");
            creditLayout.setVisibility(8);
        }
    }

    /**
     * Does nothing when no campaign is loaded. Otherwise it opens a dialog whose amount field is
     * prefilled with the campaign's per-order credit limit as a Double string, such as "20.0". The
     * positive button hands the field and a CreditLimitHandler built with the campaign to
     * InputCallbackClickListener.
     */
    public final void applyFriendCampaignCredit(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FriendCampaignInfo campaignInfo = (FriendCampaignInfo) getViewModel().getFriendCampaign().getValue();
        if (campaignInfo == null) return;

        // The title and body are resource strings filled with the campaign title, the credit shown
        // by the campaign and the formatted per-order limit.
        String dialogTitle = getString(2131952009, campaignInfo.getTitle());
        String dialogBody = getString(2131951893, campaignInfo.showCredit(), CurrencyFormatter.format(Double.valueOf(campaignInfo.getCreditLimitPerOrder())));
        String positiveButtonText = getString(2131951676);

        FriendCampaignInfo campaignInfo2 = (FriendCampaignInfo) getViewModel().getFriendCampaign().getValue();
        String creditLimitText = String.valueOf(campaignInfo2 != null ? Double.valueOf(campaignInfo2.getCreditLimitPerOrder()) : null);

        CreditLimitHandler callback = new CreditLimitHandler(campaignInfo, this);

        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View layout = LayoutInflater.from(this).inflate(2131558435, null);
            AlertController.AlertParams alertParams = builder.params;
            alertParams.mView = layout;

            EditText valueField = (EditText) layout.findViewById(2131362244);
            // The field keeps its layout default only when the limit text is empty.
            if (creditLimitText.length() > 0) {
                valueField.setText(creditLimitText);
            }

            alertParams.mTitle = dialogTitle;
            alertParams.mMessage = dialogBody;
            builder.setPositiveButton(positiveButtonText, new InputCallbackClickListener(valueField, callback, 0));
            builder.setNegativeButton(2131951719, null);

            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            // DialogButtonTintListener runs when the dialog is shown, with both the activity and
            // the dialog. The whole dialog is skipped while the activity is finishing.
            alertDialog.setOnShowListener(new DialogButtonTintListener(this, alertDialog));
            alertDialog.show();

            try {
                // The dialog body is also passed to ToastHelper. Any failure there is printed and
                // does not affect the dialog.
                ToastHelper.show(this, dialogBody);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Online groups are the second element of the groups pair. A missing pair or list opens the
     * sheet with an empty list.
     */
    public final void changeOnlinePaymentType(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Pair allGroups = (Pair) getViewModel().getPaymentTypeGroups().getValue();
        List onlineGroups = allGroups != null ? (List) allGroups.getSecond() : null;
        if (onlineGroups == null) onlineGroups = EmptyList.INSTANCE;
        showPaymentTypeSheet(onlineGroups);
    }

    /**
     * Delivery groups are the first element of the pair, with the same empty-list fallback.
     */
    public final void changeOnDeliveryPaymentType(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Pair allGroups = (Pair) getViewModel().getPaymentTypeGroups().getValue();
        List deliveryGroups = allGroups != null ? (List) allGroups.getFirst() : null;
        if (deliveryGroups == null) deliveryGroups = EmptyList.INSTANCE;
        showPaymentTypeSheet(deliveryGroups);
    }

    /**
     * The sheet gets both the groups and the fragment manager. Its callback checks that the group
     * and the type are not null and routes the choice by type.
     */
    public final void showPaymentTypeSheet(List<PaymentTypeGroup> groups) {
        PaymentGroupBottomSheet sheet = new PaymentGroupBottomSheet();
        sheet.groups = groups;
        sheet.fragmentManager = getSupportFragmentManager();
        final class PaymentSelectionListener extends Lambda implements Function2 {
            public PaymentSelectionListener() { super(2); }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                PaymentTypeGroup paymentTypeGroup = (PaymentTypeGroup) obj;
                PaymentType paymentType = (PaymentType) obj2;
                Intrinsics.checkNotNullParameter(paymentTypeGroup, "paymentTypeGroup");
                Intrinsics.checkNotNullParameter(paymentType, "paymentType");

                if (paymentType.isOnlinePayment()) {
                    // Each Pair is ordered type first, group second, which is the reverse of
                    // bindPaymentType's argument order.
                    getViewModel().getPaymentSelectedState().setValue(new Pair<>(paymentType, paymentTypeGroup));
                } else {
                    ((MutableLiveData) getViewModel().defaultPaymentState.getValue()).setValue(new Pair<>(paymentType, paymentTypeGroup));
                }
                return Unit.INSTANCE;
            }
        }
        // The listener is set before the sheet is shown, so a selection made right away is not
        // lost.
        sheet.onSelected = new PaymentSelectionListener();

        FragmentManager fm = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        if (!fm.isStateSaved()) {
            sheet.show(fm, "Payments Bottom Sheet");
        }
    }

    /**
     * Opens ConfirmationActivity. With antifraud on, the extra "UNDER_ANTIFRAUD_ANALISIS" is set
     * from the codename of the first MarketAppInfo in cartSummary, read as "" when there is none.
     */
    public static final void goToConfirmation(OrderFinalizationActivity activity) {
        Intent intent = new Intent(activity, ConfirmationActivity.class);
        if (activity.antifraudEnabled) {
            List appInfoList = (List) ((MutableLiveData) activity.getViewModel().cartSummary.getValue()).getValue();
            MarketAppInfo firstApp;
            String appCode;
            if (appInfoList == null || (firstApp = (MarketAppInfo) CollectionsKt.firstOrNull(appInfoList)) == null
                    || (appCode = firstApp.getCodename()) == null) {
                appCode = "";
            }

            // A codename of "order_in_analysis" stores the boolean true. Any other codename stores
            // a resource string under the same key, so the extra's type depends on the codename.
            boolean isInAnalysis = Intrinsics.areEqual(appCode, "order_in_analysis");
            if (isInAnalysis) {
                intent.putExtra("UNDER_ANTIFRAUD_ANALISIS", isInAnalysis);
            } else {
                intent.putExtra("UNDER_ANTIFRAUD_ANALISIS", activity.getString(2131951870));
            }
        }
        activity.startActivity(intent);
    }

    /**
     * Hides the countdown frame that a card authorization shows.
     */
    public static final void hideCountdown(OrderFinalizationActivity activity) {
        FormScreenBinding bindCountdown = activity.binding;
        if (bindCountdown == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View countdownView = (FrameLayout) bindCountdown.countdownLayout.root;
        Intrinsics.checkNotNullExpressionValue(countdownView, "countdownFrame");
        countdownView.setVisibility(8);
    }

    /**
     * Draws the chosen payment into the online or the delivery panel, copies the view model's
     * selected type and group into CurrentOrder, then sets up the higher-value capture controls.
     * The parcel count is read from CurrentOrder before anything changes it.
     */
    public static final void bindPaymentType(OrderFinalizationActivity activity, PaymentTypeGroup group, PaymentType type) {
        boolean higherValueEnabled = false;
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        Integer parcels = companion.getInstance().getNumberOfParcels();

        // Both Glide image requests are built before branching. Each branch loads them only into
        // the views it uses.
        RequestBuilder<Drawable> groupImageRequest = Glide.with(activity).load(group.getImage());
        Intrinsics.checkNotNullExpressionValue(groupImageRequest, "load(...)");

        RequestBuilder<Drawable> typeImageRequest = Glide.with(activity).load(type.getImage());
        Intrinsics.checkNotNullExpressionValue(typeImageRequest, "load(...)");

        if (type.isOnlinePayment()) {
            FormScreenBinding bindTx = activity.binding;
            if (bindTx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View onlinePaymentView = bindTx.onlinePaymentMethodDetailsContainer;
            Intrinsics.checkNotNullExpressionValue(onlinePaymentView, "onlinePaymentMethodDetailsContainer");
            // The online details panel is made visible on the first online choice. Nothing in this
            // method hides it again.
            onlinePaymentView.setVisibility(0);

            FormScreenBinding bindTx2 = activity.binding;
            if (bindTx2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindTx2.onlinePaymentMethodNameTextView.setText(group.getDisplayName());

            FormScreenBinding bindTx3 = activity.binding;
            if (bindTx3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            groupImageRequest.into(bindTx3.onlinePaymentMethodImage);

            String storedValue = "";
            // For "picpay", the details show the CPF stored with the order's PicPay user info, or
            // nothing, and the type image is hidden.
            if (Intrinsics.areEqual(type.getCompany(), "picpay")) {
                FormScreenBinding bindTx4 = activity.binding;
                if (bindTx4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PicPayUserInfo userInfo = companion.getInstance().getPicPayUserInfo();
                if (userInfo != null) {
                    String cpfValue = userInfo.getCpf();
                    if (cpfValue != null) {
                        storedValue = cpfValue;
                    }
                }
                bindTx4.onlinePaymentDetailsTextView.setText(storedValue);

                FormScreenBinding bindTx5 = activity.binding;
                if (bindTx5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View onlineImageView = bindTx5.onlinePaymentTypeImage;
                Intrinsics.checkNotNullExpressionValue(onlineImageView, "onlinePaymentTypeImage");
                onlineImageView.setVisibility(8);
            } else if (type.isPix()) {
                FormScreenBinding bindTx4 = activity.binding;
                if (bindTx4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Pix shows a fixed instruction text and hides the type image.
                bindTx4.onlinePaymentDetailsTextView.setText("Finalize o pedido e depois\npague pelo seu banco");

                FormScreenBinding bindTx5 = activity.binding;
                if (bindTx5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View onlineImageView = bindTx5.onlinePaymentTypeImage;
                Intrinsics.checkNotNullExpressionValue(onlineImageView, "onlinePaymentTypeImage");
                onlineImageView.setVisibility(8);
            } else {
                String maskedCard;
                FormScreenBinding bindTx6;
                // Because && binds before ||, the saved-card branch below runs only for
                // stone_credit or stone_debit when a PagarMe card is stored on the order. Every
                // other card masks the number from CardInfo.
                if (!Intrinsics.areEqual(type.getCompany(), "stone_credit") && !Intrinsics.areEqual(type.getCompany(), "stone_debit")
                        || companion.getInstance().getPagarMeCard() == null) {
                    CardInfo cardInfo = companion.getInstance().getCardInfo();
                    if (cardInfo != null) {
                        String storedNumber = cardInfo.getCardNumber();
                        if (storedNumber != null) {
                            storedValue = storedNumber;
                        }
                    }

                    // Keeps at most the last four characters: "4111111111111111" gives "1111",
                    // "12" gives "12", and an empty number gives "".
                    int numberLength = storedValue.length();
                    String lastFour = storedValue.substring(numberLength - (4 > numberLength ? numberLength : 4));
                    Intrinsics.checkNotNullExpressionValue(lastFour, "substring(...)");
                    maskedCard = "**** **** **** " + lastFour;

                    // With installments, the parcel count is appended; for example, 3 parcels give
                    // "**** **** **** 1111 | 3x". Both arms read the binding for the shared
                    // setText further down.
                    List<PaymentType.Installment> installments = type.getInstallmentList();
                    if (installments == null || installments.isEmpty()) {
                        bindTx6 = activity.binding;
                        if (bindTx6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        bindTx6 = activity.binding;
                        if (bindTx6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Integer parcelCount = companion.getInstance().getNumberOfParcels();
                        maskedCard = maskedCard + " | " + parcelCount + "x";
                    }
                } else {
                    PagarMeCard pagarMeCard = companion.getInstance().getPagarMeCard();
                    // The masked text uses the PagarMe card's own last four digits instead of any
                    // CardInfo number.
                    maskedCard = "**** **** **** " + (pagarMeCard != null ? pagarMeCard.getLastFourDigits() : null);

                    List<PaymentType.Installment> installments = type.getInstallmentList();
                    if (installments == null || installments.isEmpty()) {
                        bindTx6 = activity.binding;
                        if (bindTx6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        bindTx6 = activity.binding;
                        if (bindTx6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Integer parcelCount = companion.getInstance().getNumberOfParcels();
                        maskedCard = maskedCard + " | " + parcelCount + "x";
                    }
                }
                // A single setText serves both card branches.
                bindTx6.onlinePaymentDetailsTextView.setText(maskedCard);

                FormScreenBinding bindTx8 = activity.binding;
                if (bindTx8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View onlineImageView = bindTx8.onlinePaymentTypeImage;
                Intrinsics.checkNotNullExpressionValue(onlineImageView, "onlinePaymentTypeImage");
                // Card types show and load the type image again, undoing a hide left by an earlier
                // PicPay or Pix choice.
                onlineImageView.setVisibility(0);

                FormScreenBinding bindTx9 = activity.binding;
                if (bindTx9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                typeImageRequest.into(bindTx9.onlinePaymentTypeImage);
            }
        } else {
            FormScreenBinding bindTx10 = activity.binding;
            if (bindTx10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View deliveryView = bindTx10.deliveryPaymentMethodDetailsContainer;
            Intrinsics.checkNotNullExpressionValue(deliveryView, "deliveryPaymentMethodDetailsContainer");
            // The delivery details panel is shown the same way, and nothing here hides it again.
            deliveryView.setVisibility(0);

            FormScreenBinding bindTx11 = activity.binding;
            if (bindTx11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindTx11.deliveryPaymentMethodNameTextView.setText(group.getDisplayName());

            FormScreenBinding bindTx12 = activity.binding;
            if (bindTx12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            typeImageRequest.into(bindTx12.deliveryPaymentTypeImage);

            FormScreenBinding bindTx13 = activity.binding;
            if (bindTx13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            groupImageRequest.into(bindTx13.deliveryPaymentMethodImage);

            // Cash shows the change amount when it is above zero, formatted into a resource string
            // and parsed as HTML; otherwise it shows another resource string. The type image is
            // hidden in both cases.
            if (Intrinsics.areEqual(type.getCompany(), "cash")) {
                FormScreenBinding bindTx14;
                CharSequence cashText;
                if (companion.getInstance().getCash() > 0.0) {
                    bindTx14 = activity.binding;
                    if (bindTx14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String cashFormatted = activity.getString(2131951742,
                            String.valueOf(CurrencyFormatter.format(Double.valueOf(companion.getInstance().getCash()))));
                    Intrinsics.checkNotNullExpressionValue(cashFormatted, "getString(...)");
                    cashText = PhoneFormatter.fromHtml(cashFormatted);
                } else {
                    bindTx14 = activity.binding;
                    if (bindTx14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cashText = activity.getString(2131952170);
                }
                bindTx14.deliveryPaymentDetailsTextView.setText(cashText);

                FormScreenBinding bindTx16 = activity.binding;
                if (bindTx16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View typeImageView = bindTx16.deliveryPaymentTypeImage;
                Intrinsics.checkNotNullExpressionValue(typeImageView, "deliveryPaymentTypeImage");
                typeImageView.setVisibility(8);
            } else if (Intrinsics.areEqual(type.getKind(), "credit")) {
                FormScreenBinding bindTx17 = activity.binding;
                if (bindTx17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Integer parcelCount3 = companion.getInstance().getNumberOfParcels();
                bindTx17.deliveryPaymentDetailsTextView.setText(type.getDisplayName() + " | " + parcelCount3 + "x");
            } else if (type.isPix()) {
                FormScreenBinding bindTx18 = activity.binding;
                if (bindTx18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bindTx18.deliveryPaymentDetailsTextView.setText(type.getDisplayName());

                FormScreenBinding bindTx19 = activity.binding;
                if (bindTx19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View typeImageView2 = bindTx19.deliveryPaymentTypeImage;
                Intrinsics.checkNotNullExpressionValue(typeImageView2, "deliveryPaymentTypeImage");
                typeImageView2.setVisibility(8);
            } else {
                FormScreenBinding bindTx20 = activity.binding;
                if (bindTx20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bindTx20.deliveryPaymentDetailsTextView.setText(type.getDisplayName());
            }

            // For delivery payments, the parcel count read at the start is written back into
            // paymentGroupState when it is present.
            if (parcels != null) {
                ((MutableLiveData) activity.getViewModel().paymentGroupState.getValue()).setValue(parcels);
            }
        }

        // The order takes the view model's selected type and group, not the arguments passed to
        // this method.
        companion.getInstance().setPaymentType(activity.getViewModel().getSelectedPaymentType());
        companion.getInstance().setPaymentTypeGroup(activity.getViewModel().getSelectedPaymentTypeGroup());

        FormScreenBinding bindTx21 = activity.binding;
        if (bindTx21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View captureView = bindTx21.captureUpContainer;
        Intrinsics.checkNotNullExpressionValue(captureView, "captureUpContainer");
        // The capture row shows only when the view model allows capturing a higher value.
        captureView.setVisibility(!activity.getViewModel().canCaptureHigherValue() ? 8 : 0);

        if (activity.getViewModel().canCaptureHigherValue()) {
            FormScreenBinding bindTx22 = activity.binding;
            if (bindTx22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputEditText captureField = bindTx22.higherValueLimitEditText;
            Intrinsics.checkNotNullExpressionValue(captureField, "higherValueLimitEditText");
            // The currency watcher is attached once and remembered in captureWatcher. Without that
            // check, each new payment selection would stack another watcher on the same field.
            if (activity.captureWatcher == null) {
                activity.captureWatcher = new CurrencyMaskWatcher(captureField);
                captureField.addTextChangedListener(activity.captureWatcher);
            }

            FormScreenBinding bindTx23 = activity.binding;
            if (bindTx23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            InfoClickListener infoListener = new InfoClickListener(activity, 0);
            bindTx23.captureUpInfoButton.setOnClickListener(infoListener);

            FormScreenBinding bindTx24 = activity.binding;
            if (bindTx24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            HigherValueCheckListener checkListener = new HigherValueCheckListener(activity, 1);
            bindTx24.captureUpCheckBox.setOnClickListener(checkListener);

            // The checkbox starts checked only if the stored customer's brand record accepts
            // higher-value capturing and enables it for the payment type just stored on the order.
            Customer customerInfo = Customer.Companion.loadFromStorage();

            FormScreenBinding bindTx25 = activity.binding;
            if (bindTx25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            BrandCustomer brandCustomer = customerInfo.getBrandCustomer();
            if (brandCustomer != null && brandCustomer.getAcceptsHigherValueCapturing()) {
                BrandCustomer brandCustomer2 = customerInfo.getBrandCustomer();
                if (brandCustomer2 != null
                        && brandCustomer2.isHigherValueCapturingEnabled(companion.getInstance().getPaymentType())) {
                    higherValueEnabled = true;
                }
            }
            bindTx25.captureUpCheckBox.setChecked(higherValueEnabled);

            FormScreenBinding bindTx26 = activity.binding;
            if (bindTx26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // When unchecked, a PercentageLimitDialog is offered, and skipped if the state has
            // been saved. When checked, updateHigherValueInput fills the limit field at once.
            if (!bindTx26.captureUpCheckBox.isChecked()) {
                PercentageLimitDialog limitDialog = new PercentageLimitDialog();
                limitDialog.onLimitChanged = new ReviewDispatchLambda(activity, 1);

                FragmentManager fm = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
                if (!fm.isStateSaved()) {
                    limitDialog.show(fm, "CAPTURE_UP");
                }
            } else {
                activity.updateHigherValueInput();
            }
        } else {
            // When capture is not allowed, the limit field shows a formatted zero and the checkbox
            // is cleared, so finalizeOrder stores false and a zero limit.
            FormScreenBinding bindTx30 = activity.binding;
            if (bindTx30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindTx30.higherValueLimitEditText.setText(CurrencyFormatter.format(0.0));

            FormScreenBinding bindTx31 = activity.binding;
            if (bindTx31 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindTx31.captureUpCheckBox.setChecked(false);
        }

        // A delivery method with a round-trip value clears the coupon and friend-campaign data
        // through applyCoupon(null).
        DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();
        if ((deliveryMethod != null ? deliveryMethod.getRoundTrip() : null) != null) {
            activity.applyCoupon(null);
        }
    }

    /**
     * Asks the API for the current order's status. The attempt counter is set back to 1 first, so
     * each check starts a fresh count. The result goes to AntifraudStatusHandler, built with the
     * order id and a callback for this activity.
     */
    public static final void checkOrderStatus(OrderFinalizationActivity activity) {
        int orderId = CurrentOrder.Companion.getInstance().getId();
        AntifraudResultCallback callback = new AntifraudResultCallback(activity, orderId);
        AntifraudCounter.attempt = 1;
        AntifraudStatusHandler handler = new AntifraudStatusHandler(orderId, callback);
        AppServices.INSTANCE.getApiService().getOrderStatus(orderId, handler);
    }

    /**
     * Shows the limit field only when capture is checked, then fills it with the limit and stores
     * the checkbox state on the customer.
     */
    public final void updateHigherValueInput() {
        FormScreenBinding bindInput = binding;
        if (bindInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View inputContainer = bindInput.higherValueInputContainer;
        Intrinsics.checkNotNullExpressionValue(inputContainer, "higherValueInputContainer");
        FormScreenBinding bindCheck = binding;
        if (bindCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        inputContainer.setVisibility(!bindCheck.captureUpCheckBox.isChecked() ? 8 : 0);

        FormScreenBinding bindChecked = binding;
        if (bindChecked == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean checked = bindChecked.captureUpCheckBox.isChecked();
        double noLimit = 0.0;
        FormScreenBinding bindLimit;
        Double limitValue;
        if (checked) {
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            PaymentType paymentType = companion.getInstance().getPaymentType();
            // The limit is the total times the payment type's percentage divided by 100: a total
            // of 80.0 at 10 gives 8.0. With no payment type, the percentage is 0 and so is the
            // limit.
            double percentage = paymentType != null ? paymentType.getOrderPercentageTotalLimit() : noLimit;
            double limit = companion.getInstance().getTotalPrice() * percentage / 100;
            bindLimit = binding;
            if (bindLimit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            limitValue = limit;
        } else {
            bindLimit = binding;
            if (bindLimit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            limitValue = 0.0;
        }
        bindLimit.higherValueLimitEditText.setText(CurrencyFormatter.format(limitValue));

        // The checkbox state is written to the brand record when there is one, but the customer is
        // saved to storage in both cases.
        Customer customer = Customer.Companion.loadFromStorage();
        BrandCustomer brandCustomer = customer.getBrandCustomer();
        if (brandCustomer != null) {
            FormScreenBinding bindAccepts = binding;
            if (bindAccepts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            brandCustomer.setAcceptsHigherValueCapturing(bindAccepts.captureUpCheckBox.isChecked());
        }
        customer.createOrUpdateStorage();
    }

    /**
     * Authorizes the order's card payment: a saved PagarMe card for stone_credit or stone_debit
     * types, otherwise the card details in CardInfo. With neither card, nothing is sent and the
     * countdown stays hidden.
     */
    public final void submitCardPayment() {
        Market market = BrandSession.getMarket();
        // isStone is true exactly when the market or its antifraud app code is missing. In that
        // case a successful authorization goes straight to confirmation; otherwise it goes to
        // checkOrderStatus.
        boolean isStone = (market != null ? market.getAntiFraudAppCode() : null) == null;

        PaymentType type = getViewModel().getSelectedPaymentType();
        boolean isStoneType = Intrinsics.areEqual(type != null ? type.getCompany() : null, "stone_credit");
        ConfigSingleton.ConfigLoader configLoader = ConfigSingleton.loader;

        // The labeled block is entered only for stone_credit or stone_debit. Without a PagarMe
        // card, it falls through to the CardInfo path below.
        savedCard: {
            if (!isStoneType) {
                PaymentType debitType = getViewModel().getSelectedPaymentType();
                if (!Intrinsics.areEqual(debitType != null ? debitType.getCompany() : null, "stone_debit")) {
                    break savedCard;
                }
            }
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            if (companion.getInstance().getPagarMeCard() != null) {
                PagarMeCard pagarMeCard = companion.getInstance().getPagarMeCard();
                if (pagarMeCard != null) {
                    FormScreenBinding bindRestriction = binding;
                    if (bindRestriction == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The countdown frame is shown for the request. hideCountdown runs on failure
                    // and on success when isStone; the checkOrderStatus path leaves it to later
                    // code.
                    View visibleView = (FrameLayout) bindRestriction.countdownLayout.root;
                    Intrinsics.checkNotNullExpressionValue(visibleView, "countdownFrame");
                    visibleView.setVisibility(0);

                    // A missing stored CVV is sent as "".
                    String pagarMeCvv = companion.getInstance().getPagarMeCardCvv();
                    if (pagarMeCvv == null) pagarMeCvv = "";

                    // Receives a success flag and a message. On failure it shows an error dialog
                    // with a retry action and a back action, passes the same text to ToastHelper,
                    // and reports the message for the order id through showErrorMessage, sending
                    // "" for null. Unlike the CardInfo handler, success here does not reset
                    // retryCount.
                    final class PagarMeCardPaymentHandler extends Lambda implements Function2 {
                        public PagarMeCardPaymentHandler() { super(2); }

                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            boolean success = (Boolean) obj;
                            String originDoc = (String) obj2;
                            OrderFinalizationActivity activity = OrderFinalizationActivity.this;

                            if (success) {
                                if (isStone) {
                                    hideCountdown(activity);
                                    goToConfirmation(activity);
                                } else {
                                    checkOrderStatus(activity);
                                }
                            } else {
                                hideCountdown(activity);
                                // The server message is followed by a fixed note; a null message
                                // is printed as "null" in the text.
                                String errorMsg = originDoc + "\n\nCaso o pagamento já tenha sido aprovado, a nova tentativa NÃO irá gerar nova cobrança ao tentar novamente";
                                SavedCardRetryAction retry = new SavedCardRetryAction(activity);
                                SavedCardBackAction back = new SavedCardBackAction(activity);

                                if (!activity.isFinishing()) {
                                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                                    AlertController.AlertParams alertParams = dialogBuilder.params;
                                    alertParams.mTitle = "Erro";
                                    alertParams.mMessage = errorMsg;
                                    dialogBuilder.setPositiveButton("Tentar novamente", new PositiveCallbackClickListener(retry));
                                    dialogBuilder.setNegativeButton("Voltar", new NullSafeCallbackClickListener(back));
                                    dialogBuilder.create().show();

                                    try {
                                        ToastHelper.show(activity, errorMsg);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                CheckoutViewModel viewModel = activity.getViewModel();
                                int id = CurrentOrder.Companion.getInstance().getId();
                                String safeMsg = originDoc == null ? "" : originDoc;
                                CheckoutViewModel.showErrorMessage(id, safeMsg);
                            }
                            return Unit.INSTANCE;
                        }
                    }

                    PagarMeCardPaymentHandler paymentHandler = new PagarMeCardPaymentHandler();

                    Market market5 = BrandSession.getMarket();
                    String marketId;
                    // The market id, the company and the order number each fall back to "".
                    if (market5 == null || (marketId = market5.getId()) == null) marketId = "";

                    PaymentType paymentType5 = companion.getInstance().getPaymentType();
                    String paymentCompany;
                    if (paymentType5 == null || (paymentCompany = paymentType5.getCompany()) == null) paymentCompany = "";

                    int orderId = companion.getInstance().getId();
                    String orderNumber = companion.getInstance().getOrderNumber();
                    if (orderNumber == null) orderNumber = "";

                    // The total is sent as Double text; for example, 54.5 becomes "54.5".
                    String totalPriceStr = String.valueOf(companion.getInstance().getTotalPrice());
                    String cardId = pagarMeCard.getId();

                    // Only the card id, CVV, order number and amount are encrypted with the market
                    // key. This request has no address and sets should_include_on_clearsale to
                    // false.
                    Map encrypted = RequestParamUtils.encryptWithMarketKey(MapsKt.mutableMapOf(new Pair<>("card_id", cardId),
                            new Pair<>("cvv", pagarMeCvv), new Pair<>("order_number", orderNumber),
                            new Pair<>("value_to_authorize", totalPriceStr)));

                    Integer orderIdValue = orderId;
                    CaltanorCoreConfig config = configLoader.getInstance().config;
                    // checkNotNull throws if the core config has not been loaded, before any
                    // request is made.
                    Intrinsics.checkNotNull(config);
                    Boolean testMode = config.getTestMode();
                    String paymentMap = JsonStrings.toJsonString("toString(...)",
                            MapsKt.mapOf(new Pair<>("order_id", orderIdValue), new Pair<>("order_number", orderNumber),
                                    new Pair<>("test_mode", testMode), new Pair<>("company", paymentCompany),
                                    new Pair<>("market_id", marketId), new Pair<>("payment", encrypted),
                                    new Pair<>("should_include_on_clearsale", Boolean.FALSE)));

                    // The handler runs through AuthorizationCallback when the authorization
                    // answers.
                    PaymentApi.authorize(paymentMap, new AuthorizationCallback(paymentHandler, 0));
                    return;
                }
                return;
            }
        }

        CurrentOrder.Companion companion = CurrentOrder.Companion;
        CardInfo cardInfo = companion.getInstance().getCardInfo();
        if (cardInfo != null) {
            FormScreenBinding bindRestriction3 = binding;
            if (bindRestriction3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View visibleView2 = (FrameLayout) bindRestriction3.countdownLayout.root;
            Intrinsics.checkNotNullExpressionValue(visibleView2, "countdownFrame");
            visibleView2.setVisibility(0);

            // Same result handling as the saved-card handler, except that success also resets
            // retryCount to 0.
            final class CardCreditPaymentHandler extends Lambda implements Function2 {
                public CardCreditPaymentHandler() { super(2); }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    boolean success = (Boolean) obj;
                    String originDoc = (String) obj2;
                    OrderFinalizationActivity activity = OrderFinalizationActivity.this;

                    if (success) {
                        activity.retryCount = 0;
                        if (isStone) {
                            hideCountdown(activity);
                            goToConfirmation(activity);
                        } else {
                            checkOrderStatus(activity);
                        }
                    } else {
                        hideCountdown(activity);
                        String errorMsg = originDoc + "\n\nCaso o pagamento já tenha sido aprovado, a nova tentativa NÃO irá gerar nova cobrança ao tentar novamente";
                        CardRetryAction retry = new CardRetryAction(activity);
                        CardBackAction back = new CardBackAction(activity);

                        if (!activity.isFinishing()) {
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                            AlertController.AlertParams alertParams = dialogBuilder.params;
                            alertParams.mTitle = "Erro";
                            alertParams.mMessage = errorMsg;
                            dialogBuilder.setPositiveButton("Tentar novamente", new PositiveCallbackClickListener(retry));
                            dialogBuilder.setNegativeButton("Voltar", new NullSafeCallbackClickListener(back));
                            dialogBuilder.create().show();

                            try {
                                ToastHelper.show(activity, errorMsg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        CheckoutViewModel viewModel = activity.getViewModel();
                        int id = CurrentOrder.Companion.getInstance().getId();
                        String safeMsg = originDoc == null ? "" : originDoc;
                        CheckoutViewModel.showErrorMessage(id, safeMsg);
                    }
                    return Unit.INSTANCE;
                }
            }

            CardCreditPaymentHandler paymentHandler = new CardCreditPaymentHandler();

            Market market5 = BrandSession.getMarket();
            String marketId;
            if (market5 == null || (marketId = market5.getId()) == null) marketId = "";

            PaymentType paymentType5 = companion.getInstance().getPaymentType();
            String paymentCompany;
            if (paymentType5 == null || (paymentCompany = paymentType5.getCompany()) == null) paymentCompany = "";

            int orderId = companion.getInstance().getId();
            String orderNumber = companion.getInstance().getOrderNumber();
            if (orderNumber == null) orderNumber = "";

            String totalPriceStr = String.valueOf(companion.getInstance().getTotalPrice());

            // The client's name is preferred. The card holder's name is used only when it is null.
            String clientName = Client.Companion.getInstance().getName();
            if (clientName == null) clientName = cardInfo.getCardHolderName();

            Map encrypted = MapsKt.mutableMapOf(
                    new Pair<>("client_name", clientName),
                    new Pair<>("value_to_authorize", totalPriceStr),
                    new Pair<>("brand", cardInfo.getBrand()),
                    new Pair<>("order_number", orderNumber),
                    new Pair<>("card_holder_birth_date", cardInfo.getCardHolderBirthDate()),
                    new Pair<>("card_holder_name", cardInfo.getCardHolderName()),
                    new Pair<>("card_number", cardInfo.getCardNumber()),
                    new Pair<>("card_holder_cpf", PhoneFormatter.onlyNumbers(cardInfo.getCardHolderCpf()))
            );

            // The expiration date and CVV are added only when present, so the encrypted map can
            // lack those keys.
            String cardExpiration = cardInfo.getMerconnectPayFormatterExpirationDate();
            if (cardExpiration != null) {
                encrypted.put("card_expiration_date", cardExpiration);
            }
            String cardCvv = cardInfo.getCvv();
            if (cardCvv != null) {
                encrypted.put("cvv", cardCvv);
            }

            // The billing address travels unencrypted next to the encrypted payment, with the
            // country fixed. This request sets should_include_on_clearsale to true.
            Map addressMap = MapsKt.mapOf(
                    new Pair<>("street", cardInfo.getStreet()),
                    new Pair<>("number", cardInfo.getNumber()),
                    new Pair<>("complement", cardInfo.getComplement()),
                    new Pair<>("neighborhood", cardInfo.getNeighborhood()),
                    new Pair<>("city", cardInfo.getCity()),
                    new Pair<>("state", cardInfo.getState()),
                    new Pair<>("cep", cardInfo.getCep()),
                    new Pair<>("country", "Brasil"),
                    new Pair<>("reference", cardInfo.getReference())
            );

            Integer orderIdValue = orderId;
            CaltanorCoreConfig config = configLoader.getInstance().config;
            Intrinsics.checkNotNull(config);
            Boolean testMode = config.getTestMode();
            String paymentMap = JsonStrings.toJsonString("toString(...)",
                    MapsKt.mapOf(new Pair<>("order_id", orderIdValue), new Pair<>("test_mode", testMode),
                            new Pair<>("company", paymentCompany), new Pair<>("market_id", marketId),
                            new Pair<>("payment", RequestParamUtils.encryptWithMarketKey(encrypted)),
                            new Pair<>("address", addressMap),
                            new Pair<>("should_include_on_clearsale", Boolean.TRUE)));

            // The CardInfo path uses CardAuthorizationCallback instead of the saved card's
            // AuthorizationCallback.
            PaymentApi.authorize(paymentMap, new CardAuthorizationCallback(paymentHandler, 0));
        }
    }

    /**
     * Refuses totals of zero or less. Otherwise it shows the loading dialog, stores the capture
     * choice and limit on the order and, unless an order is already being created, asks the API to
     * create the order. The outcome reaches CreateOrderHandler directly, through a coroutine, or
     * through CreateOrderCallback.
     */
    public final void finalizeOrder() {
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        if (companion.getInstance().getTotalPrice() <= 0.0) {
            Context orderContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(orderContext, "getApplicationContext(...)");
            // The shared toast is cancelled and replaced, so repeated taps show one long message
            // instead of queueing several. For example, a cart of 10.0 with 15.0 credit gives a
            // total of -5.0 and stops here.
            Toast existingToast = ToastHolder.toast;

            if (existingToast != null) {
                existingToast.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(orderContext, orderContext.getString(2131952227), 1);
            Log.d("A", orderContext.getString(2131952227));
            Toast nextToast = ToastHolder.toast;
            if (nextToast != null) {
                nextToast.show();
            }
            return;
        }

        // The loading dialog stays up until CreateOrderHandler dismisses it on entry.
        LoadingDialogManager.show(this);

        CurrentOrder currentOrder = companion.getInstance();
        FormScreenBinding bindTx = binding;
        if (bindTx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The capture choice and limit are copied from the screen into the order before the
        // request, since the later payment requests read the order, not the views.
        currentOrder.setAcceptsHigherValueCapturing(bindTx.captureUpCheckBox.isChecked());

        CurrentOrder currentOrder2 = companion.getInstance();
        FormScreenBinding bindLimit = binding;
        if (bindLimit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The limit is parsed from the field's text, which the currency watcher and
        // updateHigherValueInput keep formatted.
        currentOrder2.setHigherValueLimit(
                PhoneFormatter.parseCurrency(String.valueOf(bindLimit.higherValueLimitEditText.getText()))
        );
        CheckoutViewModel viewModel = getViewModel();

        // Receives four flags, a status code, a list of apps and a message, and dismisses the
        // loading dialog first. A false first flag shows an alert with the market phone.
        // Otherwise, a null message is treated as success and is routed by the other flags. A
        // message shows an error alert whose button may open another screen.
        final class CreateOrderHandler extends Lambda implements Function7 {
            public CreateOrderHandler() { super(7); }

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
                boolean conditionA = (Boolean) obj;
                boolean conditionB = (Boolean) obj2;
                boolean conditionC = (Boolean) obj3;
                boolean conditionD = (Boolean) obj4;
                Integer reason = (Integer) obj5;
                List apps = (List) obj6;
                String message = (String) obj7;

                LoadingDialogManager.dismiss();
                OrderFinalizationActivity activity = OrderFinalizationActivity.this;

                if (!conditionA) {
                    Market market = BrandSession.getMarket();
                    String contactNumber = market != null ? market.getPhoneNumber() : null;
                    String alertMsg = "Olá, seu pedido não pôde ser atendido pela nossa loja. Ligue para " + contactNumber + " para mais informações.";

                    // The alert and its toast appear only while the activity is not finishing. The
                    // alert has a single positive button.
                    if ((activity == null || !activity.isFinishing()) && activity != null) {
                        AlertDialog.Builder warningDialog = new AlertDialog.Builder(activity);
                        AlertController.AlertParams alertParams = warningDialog.params;
                        alertParams.mTitle = "Atenção!";
                        alertParams.mMessage = alertMsg;
                        ActivityNavigator.showWithPositiveButton(null, warningDialog, 2131952202);

                        try {
                            ToastHelper.show(activity, alertMsg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (message == null) {
                    ConfigSingleton.ConfigLoader configLoader = ConfigSingleton.loader;
                    if (conditionB) {
                        CurrentOrder.Companion companion = CurrentOrder.Companion;
                        PicPayUserInfo userProfile = companion.getInstance().getPicPayUserInfo();
                        String userName;
                        if (userProfile == null || (userName = userProfile.getName()) == null) userName = "";

                        String userSurname;
                        if (userProfile == null || (userSurname = userProfile.getSurname()) == null) userSurname = "";

                        String userCpf;
                        if (userProfile == null || (userCpf = userProfile.getCpf()) == null) userCpf = "";

                        String userPhone;
                        if (userProfile == null || (userPhone = userProfile.getTelephone()) == null) userPhone = "";

                        String userEmail;
                        if (userProfile == null || (userEmail = userProfile.getEmail()) == null) userEmail = "";

                        int orderId = companion.getInstance().getId();
                        String orderNumber = companion.getInstance().getOrderNumber();
                        String orderNumberText = orderNumber == null ? "" : orderNumber;
                        PaymentType paymentType = companion.getInstance().getPaymentType();
                        String paymentCompany = paymentType != null ? paymentType.getCompany() : null;
                        Market market = BrandSession.getMarket();
                        String marketId;
                        if (market == null || (marketId = market.getId()) == null) marketId = "";
                        String totalPriceText = String.valueOf(companion.getInstance().getTotalPrice());
                        // The buyer fields come from the order's PicPay user info, each falling
                        // back to "". They are encrypted with the market key together with the
                        // amount and the order number.
                        Map payment = RequestParamUtils.encryptWithMarketKey(MapsKt.mapOf(
                                new Pair<>("value_to_authorize", totalPriceText),
                                new Pair<>("order_number", orderNumberText),
                                new Pair<>("buyer_first_name", userName),
                                new Pair<>("buyer_last_name", userSurname),
                                new Pair<>("buyer_phone_number", userPhone),
                                new Pair<>("buyer_email", userEmail),
                                new Pair<>("buyer_document", userCpf)));
                        Integer orderIdValue = orderId;
                        CaltanorCoreConfig config = configLoader.getInstance().config;
                        Intrinsics.checkNotNull(config);
                        Boolean testMode = config.getTestMode();
                        Map request = MapsKt.mapOf(new Pair<>("market_id", marketId), new Pair<>("company", paymentCompany),
                                new Pair<>("order_id", orderIdValue), new Pair<>("test_mode", testMode),
                                new Pair<>("payment", payment));
                        // JSONObject serialises the map, including the nested encrypted payment
                        // map, into the request text.
                        String requestJson = new JSONObject(request).toString();
                        Intrinsics.checkNotNullExpressionValue(requestJson, "toString(...)");
                        // The loading dialog is shown again because it was dismissed on entry. The
                        // callback gets the order id.
                        LoadingDialogManager.show(activity);
                        PaymentApi.authorize(requestJson, new PicPayAuthorizationCallback(activity, orderId));
                    } else if (conditionC) {
                        CurrentOrder.Companion companion = CurrentOrder.Companion;
                        String orderNumber = companion.getInstance().getOrderNumber();
                        double totalPrice = companion.getInstance().getTotalPrice();
                        int orderId = companion.getInstance().getId();
                        PaymentType paymentType = companion.getInstance().getPaymentType();
                        String paymentCompany = paymentType != null ? paymentType.getCompany() : null;
                        Market market = BrandSession.getMarket();
                        String marketId;
                        if (market == null || (marketId = market.getId()) == null) marketId = "";
                        // Only the order number and the amount are encrypted for this
                        // authorization, which needs no buyer or card data.
                        Map payment = RequestParamUtils.encryptWithMarketKey(MapsKt.mapOf(
                                new Pair<>("order_number", String.valueOf(orderNumber)),
                                new Pair<>("value_to_authorize", String.valueOf(totalPrice))));
                        Integer orderIdValue = orderId;
                        CaltanorCoreConfig config = configLoader.getInstance().config;
                        Intrinsics.checkNotNull(config);
                        Boolean testMode = config.getTestMode();
                        Map request = MapsKt.mapOf(new Pair<>("market_id", marketId), new Pair<>("company", paymentCompany),
                                new Pair<>("order_id", orderIdValue), new Pair<>("test_mode", testMode),
                                new Pair<>("payment", payment));
                        String requestJson = new JSONObject(request).toString();
                        Intrinsics.checkNotNullExpressionValue(requestJson, "toString(...)");
                        LoadingDialogManager.show(activity);
                        PaymentApi.authorize(requestJson, new PaymentAuthorizationCallback(activity, orderId));
                    } else if (conditionD) {
                        CurrentOrder.Companion companion = CurrentOrder.Companion;
                        CardInfo cardInfo = companion.getInstance().getCardInfo();
                        PagarMeCard pagarMeCard = companion.getInstance().getPagarMeCard();
                        // The pre-increment counts this retry before the comparison. Within the
                        // limit, a missing card shows a short toast, and an existing card runs
                        // submitCardPayment again. Beyond the limit, a dialog with one button
                        // appears and no further payment is tried.
                        if (++activity.retryCount <= activity.maxRetries) {
                            if (cardInfo == null && pagarMeCard == null) {
                                Context applicationContext = activity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                Toast existingToast = ToastHolder.toast;
                                if (existingToast != null) {
                                    existingToast.cancel();
                                }
                                ToastHolder.toast = null;
                                ToastHolder.toast = Toast.makeText(applicationContext, applicationContext.getString(2131952198), 0);
                                Log.d("A", applicationContext.getString(2131952198));
                                Toast nextToast = ToastHolder.toast;
                                if (nextToast != null) {
                                    nextToast.show();
                                }
                            } else {
                                activity.submitCardPayment();
                            }
                        } else {
                            String cartMsg = activity.getString(2131952376);
                            String orderMsg = activity.getString(2131952164);
                            RetryLimitAction limitAction = new RetryLimitAction(activity, 0);
                            if (!activity.isFinishing()) {
                                AlertDialog.Builder statusDialog = new AlertDialog.Builder(activity);
                                AlertController.AlertParams alertParams = statusDialog.params;
                                alertParams.mTitle = cartMsg;
                                alertParams.mMessage = orderMsg;
                                statusDialog.setPositiveButton(2131952202, new ActionClickListener(limitAction, 0));
                                statusDialog.create().show();
                                try {
                                    ToastHelper.show(activity, orderMsg);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // Success that needs no authorization goes straight to confirmation.
                        activity.startActivity(new Intent(activity, ConfirmationActivity.class));
                    }
                } else {
                    Intent nextIntent;
                    // Code 405 leads to InformationActivity. Code 406 joins the cart errors with
                    // newlines plus a redirect note, with no truncation since the limit is -1 (two
                    // errors "A" and "B" become "A\nB" and the note), or uses a resource string
                    // when there are none. Any other code passes a null intent.
                    if (reason == null || reason.intValue() != 405) {
                        if (reason == null || reason.intValue() != 406) {
                            nextIntent = null;
                        } else {
                            List errorsList = CartChecker.collectCartErrors(apps);
                            message = !errorsList.isEmpty()
                                    ? CollectionsKt.joinToString(errorsList, "\n", "", "", -1, "...", null)
                                    .concat("\n\nVocê será redirecionado à tela de carrinho, após isso tente concluir seu pedido novamente.")
                                    : activity.getString(2131951732);
                            // The cart-check flag is cleared before the cart screen is chosen,
                            // CartActivityV2 when the brand uses the new home.
                            CartChecker.cartCheckInProgress = false;
                            Brand brand = BrandSession.getBrand();
                            nextIntent = new Intent(activity, brand != null && brand.isUseNewHome() ? CartActivityV2.class : CartActivity.class);
                        }
                    } else {
                        nextIntent = new Intent(activity, InformationActivity.class);
                    }

                    // The alert's single button runs StartIntentAction with the chosen intent,
                    // which may be null.
                    StartIntentAction startIntentAction = new StartIntentAction(nextIntent, activity);
                    if ((activity == null || !activity.isFinishing()) && activity != null) {
                        AlertDialog.Builder warningDialog2 = new AlertDialog.Builder(activity);
                        AlertController.AlertParams alertParams = warningDialog2.params;
                        alertParams.mTitle = "Atenção!";
                        alertParams.mMessage = message;
                        warningDialog2.setPositiveButton(2131952202, new ActionClickListener(startIntentAction, 0));
                        warningDialog2.create().show();

                        try {
                            ToastHelper.show(activity, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }

        CreateOrderHandler orderHandler = new CreateOrderHandler();
        Lazy creatingOrder = viewModel.creatingOrder;
        Object inProgress = ((MutableLiveData) creatingOrder.getValue()).getValue();
        Boolean isTrue = Boolean.TRUE;
        // Skipped while an order is already being created
        if (!Intrinsics.areEqual(inProgress, isTrue)) {
            // Both the customer and the brand customer must be verified. If either is not, the
            // handler is called with all flags false, which shows the market-phone alert.
            Customer customer = Customer.Companion.loadFromStorage();
            if (Intrinsics.areEqual(customer.getVerified(), isTrue)) {
                BrandCustomer brandCustomer = customer.getBrandCustomer();
                if (brandCustomer != null && brandCustomer.getVerified()) {
                    PaymentType type = viewModel.getSelectedPaymentType();
                    if (type != null) {
                        Client.Companion clientCompanion = Client.Companion;
                        Client client = clientCompanion.getInstance();
                        // The push user id from preferences is stored on the client and saved
                        // before the order is created.
                        client.setPushUserId(CoreApplication.Companion.getPreferences().getString("PUSH_USER_ID_KEY"));
                        clientCompanion.getInstance();
                        Client.save();
                        companion.getInstance().setPaymentType(type);
                        // Types without installments always send one parcel.
                        if (!type.hasInstallments()) {
                            companion.getInstance().setNumberOfParcels(1);
                        }
                        // The antifraud session id generated in onResume goes with the order.
                        companion.getInstance().setAntifraudSessionId((String) ((MutableLiveData) viewModel.loadingState.getValue()).getValue());
                        double totalPrice = companion.getInstance().getTotalPrice();
                        Market market = BrandSession.getMarket();
                        String marketName;
                        if (market == null || (marketName = market.getName()) == null) {
                            marketName = "";
                        }
                        Cart.Companion cartCompanion = Cart.Companion;
                        // Three analytics maps built from the cart's counts, ids, prices and
                        // quantities are logged before the request, so a checkout start is
                        // recorded even if creation later fails.
                        Map facebookParams = MapsKt.mapOf(new Pair<>("Mercado", marketName), new Pair<>("Plataforma", "android"),
                                new Pair<>("fb_num_items", cartCompanion.getInstance().getItemCount()),
                                new Pair<>("fb_currency", "BRL"),
                                new Pair<>("fb_content", cartCompanion.getInstance().getFacebookContent()));
                        Map appsFlyerParams = MapsKt.mapOf(new Pair<>("Mercado", marketName), new Pair<>("Plataforma", "android"),
                                new Pair<>("af_currency", "BRL"),
                                new Pair<>("af_content_id", cartCompanion.getInstance().getContentIds()),
                                new Pair<>("af_price", cartCompanion.getInstance().getPrices()),
                                new Pair<>("af_quantity", cartCompanion.getInstance().getQuantities()));
                        Double totalPriceValue = totalPrice;
                        Map checkoutParams = MapsKt.mapOf(new Pair<>("Mercado", marketName), new Pair<>("Plataforma", "android"),
                                new Pair<>("currency", "BRL"),
                                new Pair<>("items", cartCompanion.getInstance().getContentIds()),
                                new Pair<>("price", totalPriceValue),
                                new Pair<>("quantity", cartCompanion.getInstance().getItemCount()));
                        AnalyticsEvents.logFacebookEvent(this, "fb_mobile_initiated_checkout", totalPrice, facebookParams);
                        AnalyticsEvents.logEvent("begin_checkout", checkoutParams);
                        AnalyticsEvents.logAppsFlyerEvent(this, "af_initiated_checkout", appsFlyerParams);
                        Market market1 = BrandSession.getMarket();
                        Object marketId;
                        // A missing market id becomes the integer 0, which is sent as "0".
                        if (market1 == null || (marketId = market1.getId()) == null) {
                            marketId = 0;
                        }
                        ((MutableLiveData) creatingOrder.getValue()).setValue(isTrue);
                        AppServices.INSTANCE.getApiService().createOrder(marketId.toString(), new CreateOrderCallback(viewModel, type, orderHandler));
                        return;
                    }
                    // With no selected payment type, the error path runs through
                    // CreateOrderErrorSuspend, launched on the main dispatcher.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CreateOrderErrorSuspend(orderHandler, null));
                    return;
                }
            }
            Boolean isFalse = Boolean.FALSE;
            orderHandler.invoke(isFalse, isFalse, isFalse, isFalse, null, null, null);
        }
    }

    /**
     * Opens the cart screen that matches the brand's home style, CartActivityV2 for the new home.
     * It uses FLAG_ACTIVITY_CLEAR_TOP (67108864), so an existing cart screen in the task comes
     * forward and the activities above it, including this one, are closed.
     */
    public final void pagamentoToCarrinho(View view) {
        Brand brand = BrandSession.getBrand();
        Intent intent = new Intent(this, brand != null && brand.isUseNewHome() ? CartActivityV2.class : CartActivity.class);
        intent.addFlags(67108864);
        startActivity(intent);
    }

    /**
     * Opens InformationActivity with the same clear-top flag, but only when the delivery method or
     * its preparation time is missing. Otherwise the tap does nothing.
     */
    public final void pagamentoToAgendamento(View view) {
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        if ((deliveryMethod != null ? deliveryMethod.getPreparationTime() : null) == null) {
            Intent intent = new Intent(this, InformationActivity.class);
            intent.addFlags(67108864);
            startActivity(intent);
        }
    }

    /**
     * finish returns to the screen beneath this one in the back stack.
     */
    public final void pagamentoToInformacoes(View view) {
        finish();
    }
}
