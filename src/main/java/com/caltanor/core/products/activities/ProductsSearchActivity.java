/*
 * Runs the product search screen: onCreate inflates and binds the layout, wires the search field,
 * picks which cart button to show from the brand, and observes four SearchViewModel streams whose
 * handlers update the UI. The binding and the cart badge created in onCreate are then used by
 * updateCartUi on every resume, which mirrors the shared Cart singleton's total and item count.
 * Button handlers open the barcode scanner through an activity-result launcher, start or stop
 * voice recognition, open the right cart screen, and send a product suggestion to the API. The
 * activity owns the speech recognizer and releases it in onDestroy.
 */
package com.caltanor.core.products.activities;

import app.format.CurrencyFormatter;

import app.textlayout.ListenerLambda;

import callbacks.LayoutListener;
import callbacks.KindsHandler;
import callbacks.LoadingHandler;
import callbacks.MixesHandler;
import callbacks.RecognitionCallback;
import callbacks.ResultCallback;
import callbacks.SelectedKindHandler;

import app.impulse.BrandSession;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;
import com.caltanor.core.activities.BarScannerActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.views.SpinnerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.home.SearchViewModel;
import app.crm2.AnalyticsEvents;
import app.fuel.retry.DebouncedTextWatcher;

import app.toast.ToastHolder;

import login2.BackAwareActivity;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

import binding.ConfirmationBinding;

import badge.BadgeDrawable;

import services.AppServices;

import java.util.Locale;

public final class ProductsSearchActivity extends BackAwareActivity {

    public static final int NO_FLAGS = 0;

    /**
     * Null until onCreate builds it; every read checks for null and throws
     * UninitializedPropertyAccessException, so methods that touch views must not run before
     * onCreate.
     */
    public ConfirmationBinding binding;

    /**
     * Resolves SearchViewModel lazily on the first getValue(), using this activity's store,
     * default factory and creation extras, so the same instance comes back across configuration
     * changes.
     */
    public final ViewModelLazy viewModel;
    /**
     * Request code sent with the microphone permission request in startRecordingAudio.
     */
    public final int audioPermissionRequestCode = 111;

    /**
     * Read by startRecordingAudio to decide whether a tap stops the current recognition or starts
     * a new one.
     */
    public boolean isListening;
    /**
     * Replaced on each new recognition start, and destroyed and set to null in onDestroy.
     */
    public SpeechRecognizer speechRecognizer;

    /**
     * Scanner results come back to ResultCallback through this launcher.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher;
    public RecyclerViewSkeletonScreen searchAdapter;
    public BadgeDrawable cartBadgeDrawable;

    /**
     * When set, sendSuggestion sends this text instead of the search field's text and skips the
     * length check; the success callback clears it.
     */
    public String suggestedQuery;

    /** The barcode the scanner could not find, kept for the product suggestion. */
    public String failedBarcode;

    public boolean firstRun;

    public ProductsSearchActivity() {
        DefaultFactoryProvider function0 = new DefaultFactoryProvider(this);
        // ViewModelLazy calls the three providers only when the view model is first requested, not
        // here in the constructor.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new StoreProvider(this), function0, new CreationExtrasProvider(this));
        this.firstRun = true;
        // Registration happens in the constructor because AndroidX requires result callers to be
        // registered before the activity reaches STARTED; a later click can then launch through
        // it.
        ActivityResultLauncher<Intent> result = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(result, "registerForActivityResult(...)");
        this.activityResultLauncher = result;
    }

    /**
     * Refreshes the cart widgets from the Cart singleton: the cart button shows the formatted
     * total price, the badge shows the total item amount, and the results list adapter, if one is
     * attached, is told that all its data changed so its rows rebind. It relies on onCreate having
     * set both binding and cartBadgeDrawable, which holds when it is called from onResume.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void updateCartUi() {
        String cartPrice;
        Cart cart = Cart.Companion.getInstance();
        ConfirmationBinding convertStringToLatLng = this.binding;
        // This guard repeats throughout the class: a null binding throws instead of returning, and
        // the throw null after it is never reached.
        if (convertStringToLatLng == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = convertStringToLatLng.cartButton;
        cartPrice = CurrencyFormatter.format(cart.getTotalPrice());
        button.setText(cartPrice);
        BadgeDrawable badgeDrawable = this.cartBadgeDrawable;
        if (badgeDrawable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
            throw null;
        }
        badgeDrawable.setCount(cart.getTotalAmount());
        ConfirmationBinding bindWalletFundingConfirmationBinding = this.binding;
        if (bindWalletFundingConfirmationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter localAdapter = bindWalletFundingConfirmationBinding.resultsList.getAdapter();
        if (localAdapter != null) {
            localAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the screen once per activity instance; everything the other methods rely on, namely
     * the binding, the text watcher, the observers and cartBadgeDrawable, is set up here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached, so this root view is what setContentView
        // installs below.
        View view = getLayoutInflater().inflate(R.layout.activity_products_search, null, false);

        // Binds the layout's views; the first missing one is reported by its resource name
        int missingId = 2131361879;
        ConfirmationBinding bindWalletFundingConfirmationBinding = null;
        // The labeled block is left at the first lookup that returns null, so the binding stays
        // null and missingId names that view. All eleven lookups must succeed, including the three
        // whose views are not passed to the binding.
        findViews:
        {
            SpinnerView spinnerView = ViewBindings.findChildViewById(view, missingId);
            if (spinnerView == null) {
                break findViews;
            }
            missingId = 2131362006;
            Button cartButton = ViewBindings.findChildViewById(view, missingId);
            if (cartButton == null) {
                break findViews;
            }
            missingId = 2131362513;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, missingId);
            if (recyclerView == null) {
                break findViews;
            }
            missingId = 2131362756;
            RecyclerView resultsList = ViewBindings.findChildViewById(view, missingId);
            if (resultsList == null) {
                break findViews;
            }
            missingId = 2131362828;
            Button scannerButton = ViewBindings.findChildViewById(view, missingId);
            if (scannerButton == null) {
                break findViews;
            }
            missingId = 2131362838;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, missingId);
            if (linearLayout == null) {
                break findViews;
            }
            missingId = 2131362840;
            EditText searchEditText = ViewBindings.findChildViewById(view, missingId);
            if (searchEditText == null) {
                break findViews;
            }
            missingId = 2131362937;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, missingId);
            if (constraintLayout == null) {
                break findViews;
            }
            missingId = 2131362938;
            TextView textView = ViewBindings.findChildViewById(view, missingId);
            if (textView == null) {
                break findViews;
            }
            missingId = 2131363026;
            ImageButton topCartButton = ViewBindings.findChildViewById(view, missingId);
            if (topCartButton == null) {
                break findViews;
            }
            missingId = 2131363100;
            Button button = ViewBindings.findChildViewById(view, missingId);
            if (button == null) {
                break findViews;
            }
            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            bindWalletFundingConfirmationBinding = new ConfirmationBinding((ConstraintLayout) view, cartButton, recyclerView,
                    resultsList, scannerButton, searchEditText, constraintLayout, topCartButton, button);
        }
        if (bindWalletFundingConfirmationBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        binding = bindWalletFundingConfirmationBinding;

        setContentView(view);

        Market market = BrandSession.getMarket();
        // Hides the scanner button (8 is View.GONE) only when a market is known and turns the
        // scanner off; with no market the button stays visible.
        if (market != null && !market.getShouldShowBarcodeScanner()) {
            ConfirmationBinding convertStringToLatLng = binding;

            if (convertStringToLatLng == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            convertStringToLatLng.scannerButton.setVisibility(8);
        }

        ConfirmationBinding convertStringToLatLng = binding;

        if (convertStringToLatLng == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView textView = convertStringToLatLng.searchEditText;
        Intrinsics.checkNotNullExpressionValue(textView, "searchEditText");

        // Text changes reach ListenerLambda with argument 2 only through the DebouncedTextWatcher
        // that wraps it.
        TextWatcher textWatcher = new DebouncedTextWatcher(new ListenerLambda(this, 2));

        textView.addTextChangedListener(textWatcher);

        ConfirmationBinding bindWalletFundingConfirmationBinding2 = binding;

        if (bindWalletFundingConfirmationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Button button = bindWalletFundingConfirmationBinding2.cartButton;
        Intrinsics.checkNotNullExpressionValue(button, "cartButton");

        Brand brand2 = BrandSession.getBrand();
        // Exactly one cart button is shown. With the new home on, the bottom cartButton is gone
        // and topCartButton is visible; otherwise it is the reverse. A null brand counts as not
        // using the new home, which gives cartButton 0 (VISIBLE) and topCartButton 8 (GONE).
        int value = (brand2 != null && brand2.isUseNewHome()) ? 8 : 0;
        button.setVisibility(value);

        ConfirmationBinding bindWalletFundingConfirmationBinding3 = binding;

        if (bindWalletFundingConfirmationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageButton button2 = bindWalletFundingConfirmationBinding3.topCartButton;
        Intrinsics.checkNotNullExpressionValue(button2, "topCartButton");

        Brand brand3 = BrandSession.getBrand();
        int value2 = (brand3 == null || !brand3.isUseNewHome()) ? 8 : 0;
        button2.setVisibility(value2);

        LiveData mixes = getSearchViewModel().getMixes();

        Function1 handler = new MixesHandler(this);

        // Each observer is bound to this activity's lifecycle, so its handler gets values only
        // while the activity is at least STARTED, and it is removed on destroy.
        mixes.observe(
            this,
            new ObserverWrapper(handler)
        );

        // kinds and searchLoading are read through getValue() and cast to MutableLiveData; any
        // other type there would throw ClassCastException.
        MutableLiveData kinds =
            (MutableLiveData) getSearchViewModel().kinds.getValue();

        Function1 handler2 = new KindsHandler(this);

        kinds.observe(
            this,
            new ObserverWrapper(handler2)
        );


        MutableLiveData searchLoading =
            (MutableLiveData) getSearchViewModel().searchLoading.getValue();

        Function1 handler3 = new LoadingHandler(this);

        searchLoading.observe(
            this,
            new ObserverWrapper(handler3)
        );

        LiveData selectedKind = getSearchViewModel().getSelectedKind();

        Function1 handler4 = new SelectedKindHandler(this);

        selectedKind.observe(
            this,
            new ObserverWrapper(handler4)
        );

        // Must exist before onResume calls updateCartUi, which throws if it is still null.
        cartBadgeDrawable = new BadgeDrawable(this, null);

        ConfirmationBinding bindWalletFundingConfirmationBinding4 = binding;
        if (bindWalletFundingConfirmationBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageButton button3 = bindWalletFundingConfirmationBinding4.topCartButton;

        View.OnLayoutChangeListener listener = new LayoutListener(this);

        // LayoutListener runs on layout changes of topCartButton.
        button3.addOnLayoutChangeListener(listener);
    }

    /**
     * Opens the barcode scanner only when camera permission is already granted (0 is
     * PERMISSION_GRANTED). Otherwise it asks for the permission with request code 99 and launches
     * nothing on this call.
     */
    public final void openBarcodeScanner(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        int permission = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");

        if (permission == 0) {
            Intent intent = new Intent(
                getApplicationContext(),
                (Class<?>) BarScannerActivity.class
            );
            ActivityResultLauncher<Intent> activityResultLauncher = this.activityResultLauncher;
            activityResultLauncher.launch(intent);
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 99);
        }
    }

    public final void openCart(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Brand brand;
        // An order being edited comes first and opens OrderEditingCheckoutActivity whatever the
        // brand. Otherwise brands using the new home get CartActivityV2, and the rest get
        // CartActivity, which includes the case where no brand is set.
        startActivity(Cart.getEditingOrder() == null ? new Intent(this, (Class<?>) (((brand = BrandSession.getBrand()) != null && brand.isUseNewHome()) ? CartActivityV2.class : CartActivity.class)) : new Intent(this, (Class<?>) OrderEditingCheckoutActivity.class));
    }

    /**
     * Toggles voice search: while isListening is true, a tap asks the recognizer to stop.
     * Otherwise it requests microphone permission if that is missing, or starts a fresh
     * recognition session.
     */
    public final void startRecordingAudio(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        if (this.isListening) {
            SpeechRecognizer speechRecognizer = this.speechRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.stopListening();
            }
        } else {
            int permission = ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO");

            if (permission != 0) {
                ActivityCompat.requestPermissions(
                    this,
                    new String[]{"android.permission.RECORD_AUDIO"},
                    this.audioPermissionRequestCode
                );
            } else {
                // A new recognizer is created on every start; the field's previous instance is
                // destroyed first.
                if (this.speechRecognizer != null) {
                    this.speechRecognizer.destroy();
                }
                this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);

                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");

                intent.putExtra(
                    "android.speech.extra.LANGUAGE_MODEL",
                    "free_form"
                );
                // The recognition language follows the device locale as a BCP 47 tag, for example
                // en-US.
                intent.putExtra(
                    "android.speech.extra.LANGUAGE",
                    Locale.getDefault().toLanguageTag()
                );
                intent.putExtra(
                    "android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS",
                    9999999999L
                );

                SpeechRecognizer recognizer = this.speechRecognizer;
                if (recognizer != null) {
                    // The listener is set before startListening because SpeechRecognizer delivers
                    // no notifications to a session started without one.
                    recognizer.setRecognitionListener(new RecognitionCallback(this));
                }

                SpeechRecognizer speechRecognizerInstance = this.speechRecognizer;
                if (speechRecognizerInstance != null) {
                    speechRecognizerInstance.startListening(intent);
                }
            }
        }
    }

    /**
     * Returns the lazily created SearchViewModel; the first call creates it or fetches it from
     * this activity's ViewModelStore.
     */
    public final SearchViewModel getSearchViewModel() {
        return (SearchViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshing here makes changes made on the cart screen show up when the user comes back.
        updateCartUi();

        String devKey = AnalyticsEvents.appsFlyerDevKey;
        // A screen-view event is logged on every resume, not only the first.
        AnalyticsEvents.logScreenView(this, "tela_pesquisa");
    }

    @Override
    protected void onDestroy() {
        // Releasing the recognizer before super.onDestroy frees its connection to the recognition
        // service, and clearing the field keeps the destroyed instance from being reused.
        if (this.speechRecognizer != null) {
            this.speechRecognizer.destroy();
            this.speechRecognizer = null;
        }
        super.onDestroy();
    }

    /**
     * Sends the search text, or a pending suggestedQuery, to the API as a product suggestion for
     * the current market.
     */
    public final void sendSuggestion(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        ConfirmationBinding bindWalletFundingConfirmationBinding = this.binding;

        if (bindWalletFundingConfirmationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String searchQuery = bindWalletFundingConfirmationBinding.searchEditText.getText().toString();

        // Typed text must be longer than three characters unless a suggestion is pending: "milk"
        // (4) passes, while "tea" (3) returns without sending anything.
        boolean isQueryValid = searchQuery.length() > 3 || this.suggestedQuery != null;
        if (!isQueryValid) return;

        Market market = BrandSession.getMarket();
        // A missing market or market id becomes an empty string.
        String marketId = (market != null ? market.getId() : null) == null ? "" : market.getId();

        String queryToSend;
        String str = this.suggestedQuery;

        if (str == null) {
            queryToSend = searchQuery;
        } else {
            queryToSend = str;
        }

        // Runs when the API call calls back: it clears the pending suggestion and the search
        // field, then shows a thank-you toast that is also written to the debug log.
        Function0<Unit> onSuccess = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                suggestedQuery = null;

                ConfirmationBinding convertStringToLatLng = binding;

                if (convertStringToLatLng == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                }

                convertStringToLatLng.searchEditText.setText("");

                // Any toast already held in ToastHolder is cancelled and cleared first, so a
                // repeated suggestion replaces the earlier toast rather than queueing behind it.
                if (ToastHolder.toast != null) {
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }

                    ToastHolder.toast = null;
                }

                // Duration 1 is Toast.LENGTH_LONG.
                ToastHolder.toast = Toast.makeText(
                    ProductsSearchActivity.this,
                    getString(R.string.mpp_agradecemos_por_sua_sugestao_nossa_equipe_entrara_em_contato_quando_esse_produto_for_adicionado_no_app),
                    1
                );

                Log.d(
                    "A",
                    getString(R.string.mpp_agradecemos_por_sua_sugestao_nossa_equipe_entrara_em_contato_quando_esse_produto_for_adicionado_no_app)
                );

                if (ToastHolder.toast != null) {
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.show();
                    }
                }

                return Unit.INSTANCE;
            }
        };

        // onSuccess runs from the callback without looking at the value the callback receives.
        AppServices.INSTANCE.getApiService().suggestProduct(marketId, queryToSend, error -> onSuccess.invoke());
    }
}
