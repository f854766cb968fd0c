/*
 * A profile-editing screen builds a form of customer, address and gender fields, sends
 * content-view analytics when created and a screen view on each resume, and loads the stored
 * customer into the form. When the profile counts as complete and a CRM module is configured,
 * loadCustomerData fetches the customer by document, posts the profile through saveProfile, or
 * fills the form directly, depending on the CRM company. saveProfile posts a JSON user object to
 * the CRM's user endpoint. Its callback replaces the customer field and refills the form, and for
 * a save that carries the address it stores the CRM login and opens the home screen through
 * completeCrmLogin. The customer field and the static LoadingDialogManager dialog are the state
 * these steps share: loadCustomerData shows the dialog, and the save and address callbacks dismiss
 * it.
 */
package com.caltanor.core.activities;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import androidx.appcompat.app.ActionBar;

import kotlin.Pair;
import kotlin.Unit;

import callbacks.DispatchCallback;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import views.binding.EditProfileBinding;

import androidx.appcompat.app.AlertDialog;

import app.ui.components.DimensionUtils;

import app.listeners.EditProfileFocusListener;
import app.listeners.EditProfileZipFocusListener;
import app.listeners.PasswordChangeClickListener;
import app.listeners.UpdateListCallback;

import kotlin.jvm.functions.Function1;

import com.github.kittinunf.fuel.core.Method;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import kotlin.jvm.internal.Lambda;

import app.checkout2.ActionClickListener;
import app.checkout2.FormActionHandler;

import app.tabs.LoadingDialogManager;

import login2.AuthActivity;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;

import app.crm2.AnalyticsEvents;
import app.crm2.CustomerApiClient;
import app.crm2.ProfileCompleteness;
import app.crm2.ResultHandler;

import app.impulse.BrandSession;
import app.impulse.PreferencesStore;

import app.toast.ToastHolder;

import app.viewbinding.BindingUtils;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.enums.Gender;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.ClientAddresss;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class EditProfileActivity extends AuthActivity {
    public static final int INITIAL_STATE = 0;

    public IzioCRMCustomer izioCustomer;
    public EditProfileBinding binding;
    /**
     * Passed to setResult when completeCrmLogin finishes this screen; the constructor sets it to
     * 1.
     */
    public final int resultCode;
    public final PreferencesStore preferences;
    /**
     * Loaded from storage when the activity is constructed. loadCustomerData sets its phone and
     * document, and a successful save replaces it with the customer the CRM returns.
     * fillFormFields and saveProfile read their values from it.
     */
    public Customer customer;
    /**
     * Spinner order of the genders. A position in the gender spinner is an index into this list,
     * so reordering it changes which position each gender gets.
     */
    public final List<Gender> genders;

    public EditProfileActivity() {
        resultCode = 1;
        this.preferences = CoreApplication.Companion.getPreferences();
        this.customer = Customer.Companion.loadFromStorage();
        this.genders = CollectionsKt.arrayListOf(new Gender[]{
                Gender.UNKNOWN,
                Gender.MALE,
                Gender.FEMALE,
                Gender.OTHER
        });
    }

    /**
     * Ends the CRM login: dismisses the shared dialog, stores the login flag and user id, opens
     * the brand's home activity with the document as USER_CPF, and finishes this screen with
     * resultCode.
     */
    public static final void completeCrmLogin(EditProfileActivity activity) {
        // The static dialog may be null or already hidden, so it is dismissed only when it exists
        // and is showing.
        Dialog loadingDialog = LoadingDialogManager.dialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            Dialog shownDialog = LoadingDialogManager.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        // Both preference writes happen before the home activity is started. CRM_USER_ID and
        // USER_CPF hold the same document, passed through PhoneFormatter.format.
        PreferencesStore preferences = activity.preferences;
        preferences.putBoolean("IS_CRM_LOGGED", Boolean.TRUE);
        preferences.putString("CRM_USER_ID", PhoneFormatter.format(activity.customer.getDocument()));
        Class<?> homeActivity = BrandSession.getHomeActivityClass();
        Intent intent = new Intent(activity, homeActivity);
        // New task on a cleared back stack
        intent.setFlags(268468224);
        intent.putExtra("USER_CPF", PhoneFormatter.format(activity.customer.getDocument()));
        activity.startActivity(intent);
        activity.setResult(activity.resultCode);
        activity.finish();
    }

    /**
     * Sends the analytics events, builds the binding by looking up each view by ID, attaches masks
     * and focus listeners, and then loads the customer data. If any view is missing, creation
     * stops with a NullPointerException that names it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String marketNameValue;
        super.onCreate(savedInstanceState);

        Market market = BrandSession.getMarket();
        // Uses "" when there is no market or the market has no name, so Mercado is never null in
        // the maps below.
        String marketName = (market == null || (marketNameValue = market.getName()) == null) ? "" : marketNameValue;
        Client.Companion clientCompanion = Client.Companion;
        // contentId stays "" when the client has no phone number; otherwise it is that number
        // passed through PhoneFormatter.format.
        String contentId = "";
        String phoneNumber = clientCompanion.getInstance().getPhoneNumber();
        if (phoneNumber != null) {
            contentId = PhoneFormatter.format(phoneNumber);
        }
        long id = clientCompanion.getInstance().getId();
        // The three maps carry the same market, platform, content and id under each service's own
        // key names: fb_ keys for Facebook, plain keys for Firebase, af_ keys for AppsFlyer. Only
        // the Facebook map uses InformaçõesDoCliente as its content type; the other two use
        // product.
        Map params = MapsKt.mapOf(
                new Pair<>("Mercado", marketName),
                new Pair<>("Plataforma", "android"),
                new Pair<>("fb_content", contentId),
                new Pair<>("fb_currency", "BRL"),
                new Pair<>("fb_content_type", "InformaçõesDoCliente"),
                new Pair<>("fb_content_id", id)
        );
        Map params2 = MapsKt.mapOf(
                new Pair<>("Mercado", marketName),
                new Pair<>("Plataforma", "android"),
                new Pair<>("content", contentId),
                new Pair<>("currency", "BRL"),
                new Pair<>("content_type", "product"),
                new Pair<>("item_id", id)
        );
        Map appsFlyerParams = MapsKt.mapOf(
                new Pair<>("Mercado", marketName),
                new Pair<>("Plataforma", "android"),
                new Pair<>("af_content", contentId),
                new Pair<>("af_currency", "BRL"),
                new Pair<>("af_content_type", "product"),
                new Pair<>("af_content_id", id)
        );

        // These events fire on every onCreate, so an activity that is recreated, for example after
        // a rotation, logs them again.
        AnalyticsEvents.logFacebookEvent(this, "fb_mobile_content_view", null, params);
        AnalyticsEvents.logFirebaseEvent("select_content", params2);
        AnalyticsEvents.logAppsFlyerEvent(this, "af_content_view", appsFlyerParams);

        // The layout is inflated without a parent. Before each lookup, i is set to the ID being
        // looked up, so when a lookup returns null the nested checks fall through with i still
        // holding that view's ID for the exception below.
        View inflatedLayout = getLayoutInflater().inflate(2131558511, null, false);
        int i = 2131361890;
        LinearLayout linearLayout = (LinearLayout) BindingUtils.findChildViewById(inflatedLayout, i);
        if (linearLayout != null) {
            i = 2131361943;
            EditText birthDateEditText = (EditText) BindingUtils.findChildViewById(inflatedLayout, i);
            if (birthDateEditText != null) {
                i = 2131362048;
                EditText cityEditText = (EditText) BindingUtils.findChildViewById(inflatedLayout, i);
                if (cityEditText != null) {
                    i = 2131362085;
                    EditText complementEditText = (EditText) BindingUtils.findChildViewById(inflatedLayout, i);
                    if (complementEditText != null) {
                        i = 2131362140;
                        EditText cpfEditText = (EditText) BindingUtils.findChildViewById(inflatedLayout, i);
                        if (cpfEditText != null) {
                            i = 2131362254;
                            EditText emailEditText = (EditText) BindingUtils.findChildViewById(inflatedLayout, i);
                            if (emailEditText != null) {
                                i = 2131362320;
                                Spinner spinner = (Spinner) BindingUtils.findChildViewById(inflatedLayout, i);
                                if (spinner != null) {
                                    i = 2131362472;
                                    Button actionButton = (Button) BindingUtils.findChildViewById(inflatedLayout, i);
                                    if (actionButton != null) {
                                        i = 2131362577;
                                        EditText neighborhoodEditText = (EditText) BindingUtils.findChildViewById(inflatedLayout, i);
                                        if (neighborhoodEditText != null) {
                                            i = 2131362605;
                                            EditText numberEditText = (EditText) BindingUtils.findChildViewById(inflatedLayout, i);
                                            if (numberEditText != null) {
                                                i = 2131362713;
                                                EditText phoneEditText = (EditText) BindingUtils.findChildViewById(inflatedLayout, i);
                                                if (phoneEditText != null) {
                                                    i = 2131362734;
                                                    EditText postalCodeEditText = (EditText) BindingUtils.findChildViewById(inflatedLayout, i);
                                                    if (postalCodeEditText != null) {
                                                        i = 2131362821;
                                                        Button profileSaveButton = (Button) BindingUtils.findChildViewById(inflatedLayout, i);
                                                        if (profileSaveButton != null) {
                                                            i = 2131362912;
                                                            EditText stateEditText = (EditText) BindingUtils.findChildViewById(inflatedLayout, i);
                                                            if (stateEditText != null) {
                                                                i = 2131362924;
                                                                EditText streetEditText = (EditText) BindingUtils.findChildViewById(inflatedLayout, i);
                                                                if (streetEditText != null) {
                                                                    i = 2131363021;
                                                                    Toolbar toolbar = (Toolbar) BindingUtils.findChildViewById(inflatedLayout, i);
                                                                    if (toolbar != null) {
                                                                        i = 2131363022;
                                                                        AppBarLayout appBarLayout = (AppBarLayout) BindingUtils.findChildViewById(inflatedLayout, i);
                                                                        if (appBarLayout != null) {
                                                                            i = 2131363077;
                                                                            ImageView imageView = (ImageView) BindingUtils.findChildViewById(inflatedLayout, i);
                                                                            if (imageView != null) {
                                                                                i = 2131363078;
                                                                                EditText nameEditText = (EditText) BindingUtils.findChildViewById(inflatedLayout, i);
                                                                                if (nameEditText != null) {
                                                                                    // The root of the inflated layout is cast to
                                                                                    // RelativeLayout and becomes both the binding's root
                                                                                    // and the content view.
                                                                                    RelativeLayout relativeLayout = (RelativeLayout) inflatedLayout;
                                                                                    this.binding = new EditProfileBinding(
                                                                                            relativeLayout,
                                                                                            linearLayout,
                                                                                            birthDateEditText,
                                                                                            cityEditText,
                                                                                            complementEditText,
                                                                                            cpfEditText,
                                                                                            emailEditText,
                                                                                            spinner,
                                                                                            actionButton,
                                                                                            neighborhoodEditText,
                                                                                            numberEditText,
                                                                                            phoneEditText,
                                                                                            postalCodeEditText,
                                                                                            stateEditText,
                                                                                            streetEditText,
                                                                                            toolbar,
                                                                                            nameEditText
                                                                                    );
                                                                                    setContentView(relativeLayout);
                                                                                    // getSupportActionBar is read after the toolbar is
                                                                                    // installed, so it returns the toolbar's bar, and
                                                                                    // the up arrow is enabled only when that bar exists.
                                                                                    setSupportActionBar(this.binding.toolbar);
                                                                                    ActionBar supportActionBar = getSupportActionBar();
                                                                                    if (supportActionBar != null) {
                                                                                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                                                    }
                                                                                    // The adapter shows genders in the order of the
                                                                                    // genders field. fillFormFields selects a position
                                                                                    // with indexOf on that same list, so the two must
                                                                                    // stay in step.
                                                                                    List<Gender> genderList = this.genders;
                                                                                    ArrayAdapter<Gender> adapter =
                                                                                            new ArrayAdapter<>(
                                                                                                    this,
                                                                                                    android.R.layout.simple_spinner_item,
                                                                                                    genderList
                                                                                            );
                                                                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                                    this.binding.genderSpinner.setAdapter(adapter);
                                                                                    EditText birthDateField = this.binding.birthDateEditText;
                                                                                    // Each mask uses [0] slots for digits, WHOLE_STRING
                                                                                    // affinity and no alternative masks; for example,
                                                                                    // typing 01021990 into the birth date shows
                                                                                    // 01/02/1990.
                                                                                    List<String> maskCharacters = CollectionsKt.emptyList();
                                                                                    AffinityCalculationStrategy mode = AffinityCalculationStrategy.WHOLE_STRING;
                                                                                    birthDateField.addTextChangedListener(new MaskedTextChangedListener("[00]/[00]/[0000]", maskCharacters, mode, birthDateField));

                                                                                    EditText cpfField = this.binding.cpfEditText;
                                                                                    cpfField.addTextChangedListener(new MaskedTextChangedListener("[000].[000].[000]-[00]", maskCharacters, mode, cpfField));

                                                                                    EditText phoneField = this.binding.phoneEditText;
                                                                                    // Typing the eleven digits 11987654321 into the
                                                                                    // phone field shows (11)98765-4321.
                                                                                    phoneField.addTextChangedListener(new MaskedTextChangedListener("([00])[00000]-[0000]", maskCharacters, mode, phoneField));

                                                                                    EditText postalCodeField = this.binding.postalCodeEditText;
                                                                                    // Typing 12345678 into the postal code shows
                                                                                    // 12345-678.
                                                                                    postalCodeField.addTextChangedListener(new MaskedTextChangedListener("[00000]-[000]", maskCharacters, mode, postalCodeField));

                                                                                    this.binding.phoneEditText.setOnFocusChangeListener(new EditProfileFocusListener(this));
                                                                                    ClientAddresss.Companion addressCompanion = ClientAddresss.Companion;
                                                                                    // The postal code is prefilled from the
                                                                                    // ClientAddresss singleton only when its cep is
                                                                                    // non-null and non-empty. Because the mask listener
                                                                                    // was attached above, the prefilled text is
                                                                                    // formatted by it.
                                                                                    String cep = addressCompanion.getInstance().getCep();
                                                                                    if (cep != null && cep.length() > 0) {
                                                                                        this.binding.postalCodeEditText.setText(addressCompanion.getInstance().getCep());
                                                                                    }

                                                                                    this.binding.postalCodeEditText.setOnFocusChangeListener(new EditProfileZipFocusListener(this));
                                                                                    // The address section keeps its layout visibility
                                                                                    // unless a CRM module is configured, in which case
                                                                                    // setVisibility(0) makes it visible.
                                                                                    if (BrandSession.getCrmModule() != null) {
                                                                                        View addressInfoLayout = this.binding.addressInfoLayout;
                                                                                        addressInfoLayout.setVisibility(0);
                                                                                    }

                                                                                    // Customer data is loaded only after the binding,
                                                                                    // masks and listeners exist, because
                                                                                    // loadCustomerData can call fillFormFields, which
                                                                                    // writes into the bound fields.
                                                                                    this.loadCustomerData();
                                                                                    BindingUtils.withActivityBinding(this, new FormActionHandler(this, 1));
                                                                                    this.binding.actionButton.setOnClickListener(new ActionClickListener(this, 2));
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
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null. The message adds the resource name of
        // the ID left in i; for example, if the city view is absent, it names that view.
        String message = "Missing required view with ID: ".concat(inflatedLayout.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, including a return from another screen, unlike the content-view
        // events sent once per onCreate.
        AnalyticsEvents.logScreenView(this, "tela_cadastro_clube");
    }

    @Override
    public final void onLoggedIn(Customer customer) {
        // After a login the form goes through the same load path as at creation, reading the
        // stored customer again for the phone and document.
        this.loadCustomerData();
    }

    @Override
    public final void onCustomerSaved(Customer customer) {
    }

    /**
     * Does nothing unless ProfileCompleteness reports a complete profile. Otherwise it sets the
     * customer's phone and document, shows the loading dialog, and then picks a path by CRM
     * company.
     */
    public final void loadCustomerData() {
        Customer localCustomer = Customer.Companion.loadFromStorage();
        boolean isProfileComplete = ProfileCompleteness.isProfileComplete();
        if (isProfileComplete) {
            Bundle extras = this.getIntent().getExtras();
            // The document comes from the USER_CPF extra when present, else from the stored
            // customer. requireNonNull then throws NullPointerException if neither has one.
            String userCpfFromIntent = (extras != null ? extras.getString("USER_CPF") : null);
            if (userCpfFromIntent == null) {
                userCpfFromIntent = localCustomer.getDocument();
            }
            Objects.requireNonNull(userCpfFromIntent);
            // The phone is taken from the stored customer, not from the form, and passed through
            // PhoneFormatter.format before it is set on this.customer.
            String phoneNumber = PhoneFormatter.format(localCustomer.getPhoneNumber());
            this.customer.updatePhoneNumber(phoneNumber);
            this.customer.setDocument(userCpfFromIntent);

            // The dialog is shown before branching, so each branch has to end it. The default and
            // else branches dismiss it directly, and the MERCAFACIL branch dismisses it in the
            // save callback.
            LoadingDialogManager.show(this);
            // An empty customer or a missing CRM module skips the CRM and fills the form from
            // this.customer.
            if (!this.customer.isEmpty() && BrandSession.getCrmModule() != null) {
                CRMModule crmModule = BrandSession.getCrmModule();
                CRMCompany company = crmModule != null ? crmModule.getCompany() : null;
                // IZIO gives case 1 and MERCAFACIL gives case 2. Any other company, or a null one,
                // gives -1 and falls to default.
                int companyCase = company == CRMCompany.IZIO ? 1 : company == CRMCompany.MERCAFACIL ? 2 : -1;
                switch (companyCase) {
                    case 1: {
                        String document = null;
                        // Resolves the document the same way as above: the USER_CPF extra first,
                        // then the customer's document, which was just set from that same value.
                        Bundle extras1 = this.getIntent().getExtras();
                        if (extras1 != null) {
                            document = extras1.getString("USER_CPF");
                        }
                        if (document == null) {
                            document = this.customer.getDocument();
                        }

                        Objects.requireNonNull(document);
                        CustomerApiClient.fetchCustomer(
                                document,
                                new DispatchCallback(this, 5)
                        );
                        break;
                    }

                    case 2: {
                        // For MERCAFACIL the profile is posted without the address. On success the
                        // callback refills the form but does not complete the CRM login, because
                        // profileOnly is true.
                        this.saveProfile(true);
                        break;
                    }

                    default: {
                        LoadingDialogManager.dismiss();
                        this.fillFormFields();
                    }
                }
            } else {
                LoadingDialogManager.dismiss();
                this.fillFormFields();
            }
        }
    }

    /**
     * Sends the customer to the CRM; the address is only included when {@code profileOnly} is false,
     * in which case a successful save also completes the CRM login.
     */
    public final void saveProfile(final boolean profileOnly) {
        // Address values are read from the form fields, but the user values below (document,
        // gender, name, birth date, email, phone) come from this.customer, so text typed into
        // those form fields is not sent. The postal code, document and phone are passed through
        // PhoneFormatter.format.
        String postalCode = PhoneFormatter.format(this.binding.postalCodeEditText.getText().toString());
        String street = this.binding.streetEditText.getText().toString();
        String neighborhood = this.binding.neighborhoodEditText.getText().toString();
        String number = this.binding.numberEditText.getText().toString();
        String complement = this.binding.complementEditText.getText().toString();
        String city = this.binding.cityEditText.getText().toString();
        String state = this.binding.stateEditText.getText().toString();
        String clientIdValue = PhoneFormatter.format(this.customer.getDocument());
        Pair<String, String> clientId = new Pair<>("client_id", clientIdValue);
        Gender gender = this.customer.getGender();
        String shortName;
        // A null gender, or a gender with no short name, falls back to the short name of
        // Gender.UNKNOWN.
        if (gender == null || (shortName = gender.getShortName()) == null) {
            shortName = Gender.UNKNOWN.getShortName();
        }
        Pair<String, String> genderPair = new Pair<>("gender", shortName);
        Pair<String, String> personType = new Pair<>("person_type", "N");
        String name = this.customer.getName();
        // A null name or email is sent as "", and birth_date is "" when parsing fails.
        Pair<String, String> namePair = new Pair<>("name", name == null ? "" : name);
        String birthDate;
        try {
            birthDate = this.customer.parseBirthDate();
        } catch (java.text.ParseException exception) {
            // parseBirthDate catches its own errors and gives "" for a date it cannot parse.
            birthDate = "";
        }
        Pair<String, String> birthDatePair = new Pair<>("birth_date", birthDate);
        String email = this.customer.getEmail();
        Pair<String, String> emailPair = new Pair<>("email", email == null ? "" : email);
        String phone = PhoneFormatter.format(this.customer.getPhoneNumber());
        // The map is mutable so the address can be added below; it always holds these seven keys.
        Map user = MapsKt.mutableMapOf(clientId, genderPair, personType, namePair, birthDatePair, emailPair,
                new Pair<>("phone", phone));
        // With profileOnly false, the user gets a nested address map of seven keys taken from the
        // form; for example, the state field is sent as federative_unit.
        if (!profileOnly) {
            user.put("address",
                    MapsKt.mapOf(new Pair<>("postal_code", postalCode), new Pair<>("street", street),
                            new Pair<>("neighborhood", neighborhood), new Pair<>("number", number),
                            new Pair<>("complement", complement), new Pair<>("city", city),
                            new Pair<>("federative_unit", state)));
        }

        // Local callback that captures profileOnly and the enclosing activity, and treats a null
        // result as a failed save.
        final class SaveCallback extends Lambda implements Function1 {
            SaveCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object result) {
                Customer savedCustomer = (Customer) result;
                // The shared dialog shown by loadCustomerData is dismissed first, on both success
                // and failure.
                Dialog loadingDialog = LoadingDialogManager.dialog;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    Dialog shownDialog = LoadingDialogManager.dialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                // On success the returned customer replaces this.customer before the form is
                // refilled. A save that carries the address then goes on to completeCrmLogin,
                // which finishes this activity.
                EditProfileActivity activity = EditProfileActivity.this;
                if (savedCustomer != null) {
                    activity.customer = savedCustomer;
                    activity.fillFormFields();
                    if (!profileOnly) {
                        EditProfileActivity.completeCrmLogin(activity);
                    }
                } else {
                    Log.d("A", "Ocorreram erros ao salvar suas informa\u00e7\u00f5es, por favor tente novamente");
                    // Any earlier toast is cancelled first, so messages replace each other instead
                    // of queueing. ToastHolder.toast keeps the one now shown.
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(activity,
                            "Ocorreram erros ao salvar suas informa\u00e7\u00f5es, por favor tente novamente", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                // Runs on success (so the form is filled twice there) and after a profile-only save,
                // the one that fills the form at load. A failed save from the form keeps the values
                // the user typed, so they can retry without re-entering them.
                if (savedCustomer != null || profileOnly) {
                    activity.fillFormFields();
                }
                return Unit.INSTANCE;
            }
        }

        SaveCallback onSaved = new SaveCallback();
        CRMModule crmModule = BrandSession.getCrmModule();
        String mercafacilV1Url;
        // Without a CRM module or V1 URL the base is "", so the request goes to the bare path
        // /user; a base B gives B/user.
        if (crmModule == null || (mercafacilV1Url = crmModule.getMercafacilV1Url()) == null) {
            mercafacilV1Url = "";
        }
        String url = mercafacilV1Url.concat("/user");
        JSONObject body = new JSONObject();
        // new JSONObject converts the user map, including the nested address map, and places it
        // under "user", giving a body of the form {"user":{...}}. A JSONException is rethrown
        // unchecked through sneakyThrow.
        try {
            body.put("user", new JSONObject(user));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        // The CRM module is read again for the token, which is null when there is no module. The
        // POST is built by PhoneFormatter.buildRequest and enqueued with the save callback wrapped
        // in a ResultHandler.
        CRMModule tokenModule = BrandSession.getCrmModule();
        String token = tokenModule != null ? tokenModule.getToken() : null;
        RequestHandlersKt.enqueue(PhoneFormatter.buildRequest(8, Method.POST, url, token, body.toString()),
                new ResultHandler(onSaved, 0));
    }

    /**
     * Calls callback with null at once when there is no CRM module or it does not use passwords.
     * Otherwise it asks for a password and its confirmation in a dialog, and leaves the callback
     * to PasswordChangeClickListener.
     */
    public final void confirmWithPassword(UpdateListCallback callback) {
        CRMModule moduleInfo = BrandSession.getCrmModule();
        if (moduleInfo != null && moduleInfo.getUsesPassword()) {
            EditText passwordEditText = new EditText(this);
            passwordEditText.setHint(this.getString(2131952214));
            // Both fields take at most 6 characters and use the same input type, so the two
            // entries can be compared as typed.
            passwordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            passwordEditText.setInputType(18);
            EditText confirmEditText = new EditText(this);
            confirmEditText.setHint(this.getString(2131952215));
            confirmEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            confirmEditText.setInputType(18);
            LinearLayout dialogLayout = new LinearLayout(this);
            dialogLayout.setOrientation(1);
            dialogLayout.addView(passwordEditText);
            dialogLayout.addView(confirmEditText);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(2131951754);
            builder.setPositiveButton(
                    2131951807,
                    new PasswordChangeClickListener(passwordEditText, confirmEditText, this, callback)
            );
            // Cancel has no listener, so it only closes the dialog, and this code never runs the
            // callback on that path.
            builder.setNegativeButton(2131951715, null);
            AlertDialog dialog = builder.create();
            int padding = DimensionUtils.toPx(this, 8);
            // Custom view with the same spacing on every side
            dialog.setView(dialogLayout, padding, padding, padding, padding);
            dialog.show();
        } else {
            callback.invoke(null);
        }

    }

    /**
     * Copies this.customer into the form. Address fields are written only when the customer has an
     * address; otherwise they keep what they held, such as the prefilled postal code or an address
     * result.
     */
    public final void fillFormFields() {
        this.binding.nameEditText.setText(this.customer.getName());
        this.binding.phoneEditText.setText(this.customer.getPhoneNumber());
        this.binding.emailEditText.setText(this.customer.getEmail());
        this.binding.cpfEditText.setText(this.customer.getDocument());
        this.binding.birthDateEditText.setText(this.customer.getBirthDate());

        Spinner genderSpinner = this.binding.genderSpinner;
        List<Gender> genderList = this.genders;
        // The position is the gender's index in genders; for example, a FEMALE customer selects
        // position 2.
        genderSpinner.setSelection(genderList.indexOf(this.customer.getGender()));
        Address address = this.customer.getAddress();
        if (address != null) {
            this.binding.streetEditText.setText(address.getStreet());
            this.binding.neighborhoodEditText.setText(address.getNeighborhood());
            this.binding.postalCodeEditText.setText(address.getZip());
            this.binding.complementEditText.setText(address.getComplement());
            this.binding.numberEditText.setText(address.getNumber());
            this.binding.cityEditText.setText(address.getCity());
            this.binding.stateEditText.setText(address.getState());
        }

    }

    /**
     * Called by EditProfileFocusListener when a field gains focus, before it clears the focus of
     * focusTarget. The first commit does not hold this hook's body; it does nothing more here.
     */
    public final void onFieldFocused() {
    }

    /** The postal-code lookup callback, under the nested name EditProfileZipFocusListener uses. */
    public static final class AddressLookupCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final com.caltanor.core.activities.AddressLookupCallback lookup;

        public AddressLookupCallback(EditProfileActivity activity) {
            super(1);
            // Each wrapper creates its own top-level callback for the same activity and passes the
            // result through unchanged.
            this.lookup = new com.caltanor.core.activities.AddressLookupCallback(activity);
        }

        @Override
        public final Object invoke(Object result) {
            return this.lookup.invoke(result);
        }
    }

    /** completeCrmLogin under the name the CRM login callbacks call. */
    public static final void finishCrmLogin(EditProfileActivity activity) {
        completeCrmLogin(activity);
    }

    /** Shows the message in a dialog with an OK button, and as a toast; nothing on a finishing screen. */
    public final void showMessage(String message) {
        // Returns before any dialog or toast is built when the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // OK has no listener, so it only closes the dialog; the same message is also shown as a
        // toast through feedback.ToastHelper.
        new androidx.appcompat.app.AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
        feedback.ToastHelper.show(this, message);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
