/*
 * Validates a CPF typed on the club login screen and sends it through the brand's CRM provider.
 * onCreate sets the title and shows the phone field and the register and recovery buttons
 * according to the CRM module, then asks for a notice for this screen. login picks the provider.
 * Propz and Izio reply asynchronously through CrmLoginSuccessCallback and CrmLoginFlowHandler,
 * which get this activity and the CPF. Any other company goes straight to startLogin. startLogin
 * stores the club login in preferences and opens the brand's club screen. finishLogin reads and
 * clears retryRequested to choose between a plain error and the registration offer.
 */
package com.caltanor.core.activities.crm;

import app.impulse.CrmOffersHelper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.checkout2.AppNoticeDialog;
import app.crm.ui.CrmLoginFlowHandler;
import app.crm.ui.CrmLoginSuccessCallback;
import app.crm.ui.LoginCancelClickListener;
import app.crm.ui.LoginFocusListener;
import app.crm2.CustomerApiClient;
import app.crm2.CustomerResultObserver;
import app.crm2.PromotionApiClient;
import app.crm2.ZoomboxResultObserver;
import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import app.impulse.BrandSession;
import app.impulse.CrmLoginState;
import app.impulse.PreferencesStore;
import app.orders.OrderDialogHandler;
import app.tabs.LoadingDialogManager;
import app.ui.handlers.ActivityClickListener;
import app.ui.handlers.DialogClickListener;
import app.ui.handlers.OrderActionClickListener;

import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.github.kittinunf.fuel.core.Method;

import java.util.Collections;

import api.ApiService;
import feedback.ToastHelper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import login2.BackAwareActivity;
import services.AppServices;
import views.binding.LoginCrmBinding;

/**
 * Club (CRM) login by CPF. The brand's CRM module picks the provider: Propz checks the loyalty
 * state (CPF and optional phone), Izio looks the person up and asks for the club password when it
 * has one, the others keep the CPF as the club login. Not logged in, the club tab opens this
 * screen; a login goes to the club screen of the brand (BrandSession.getClubActivityClass()).
 */
public class LoginCRMActivity extends BackAwareActivity {
    public static final int REQUEST_CODE = 1001;
    public static int initMarker;
    public static int $r8$clinit;

    public LoginCrmBinding binding;
    public PreferencesStore preferences;
    public CustomerCRMPropz customerPropz;
    /** Set when the lookup did not find the CPF, so finishLogin offers the registration. */
    public boolean retryRequested;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = LoginCrmBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Same preference store that startLogin writes the club login into.
        this.preferences = CoreApplication.Companion.getPreferences();

        CRMModule crmModule = BrandSession.getCrmModule();
        // Only a non-empty club name replaces the layout's default title.
        if (crmModule != null && crmModule.getClubName() != null && crmModule.getClubName().length() > 0) {
            this.binding.titleText.setText(getString(R.string.crmlogin_title_club, crmModule.getClubName()));
        }
        this.binding.numberInput.setOnFocusChangeListener(new LoginFocusListener(this));
        // The second field shows only for Propz, the only branch of login that reads it.
        this.binding.secondaryInput.setVisibility(company() == CRMCompany.PROPZ ? View.VISIBLE : View.GONE);
        this.binding.loginButton.setOnClickListener(v -> login());
        // A null enableRegistering counts as false. Zoombox shows the button even without a link
        // because showRegistration has its own form for it.
        boolean registering = crmModule != null
                && (Boolean.TRUE.equals(crmModule.getEnableRegistering()) || crmModule.getRegistrationLink() != null
                || crmModule.getCompany() == CRMCompany.ZOOMBOX);
        this.binding.registerButton.setVisibility(registering ? View.VISIBLE : View.GONE);
        this.binding.registerButton.setOnClickListener(v -> showRegistration(this));
        // No module means no password, so the three recovery and deletion buttons hide together.
        boolean usesPassword = crmModule != null && crmModule.getUsesPassword();
        this.binding.recoverPasswordButton.setVisibility(usesPassword ? View.VISIBLE : View.GONE);
        this.binding.recoverPasswordButton.setOnClickListener(new OrderActionClickListener(this, 5));
        this.binding.recoverEmailButton.setVisibility(usesPassword ? View.VISIBLE : View.GONE);
        this.binding.recoverEmailButton.setOnClickListener(new DialogClickListener(this, 6));
        this.binding.deleteAccountButton.setVisibility(usesPassword ? View.VISIBLE : View.GONE);
        this.binding.deleteAccountButton.setOnClickListener(new ActivityClickListener(this, 7));
        loadNotices();
    }

    /**
     * Called by FocusChangeListener when a field gains focus, before it clears the focus of
     * secondaryInput. The first commit does not hold this hook's body; it does nothing more here.
     */
    public void onFieldFocused() {
    }

    /**
     * Null when the brand has no CRM module; login then takes its last branch.
     */
    private static CRMCompany company() {
        CRMModule crmModule = BrandSession.getCrmModule();
        return crmModule != null ? crmModule.getCompany() : null;
    }

    /** Shows the active notice for this screen, if the brand has one. */
    private void loadNotices() {
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        Brand brand = BrandSession.getBrand();
        Market market = BrandSession.getMarket();
        // Each id comes from the session, then the app config, then "".
        String brandId = brand != null ? String.valueOf(brand.getId())
                : (config != null ? String.valueOf(config.getBrandId()) : "");
        String marketId = market != null ? market.getId() : (config != null ? String.valueOf(config.getMarketId()) : "");
        ApiService api = AppServices.INSTANCE.getApiService();
        // "CRM_LOGIN" asks only for notices of this screen.
        api.getActiveAppNotices(brandId, marketId, "CRM_LOGIN", new Function2<Object, Object, Unit>() {
            @Override
            public Unit invoke(Object notice, Object error) {
                AppNotice first = app.crm2.BrandOffersLoader.firstNotice(notice);
                // No dialog is shown once the activity is finishing.
                if (first != null && !isFinishing()) {
                    new AppNoticeDialog(LoginCRMActivity.this, first).show();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /** Login button: checks the CPF, then asks the club's provider. */
    public void login() {
        String cpf = PhoneFormatter.format(this.binding.numberInput.getText().toString());
        // isValidCpf strips non-digits itself, so a masked or unmasked value is checked the same
        // way; an invalid CPF marks the field and sends nothing.
        if (!isValidCpf(cpf)) {
            this.binding.numberInput.setError(getString(R.string.cpf_invalid));
            return;
        }
        // Every branch must end with the dialog dismissed; startLogin, finishLogin, fetchCustomer
        // and showRegistration all dismiss it.
        LoadingDialogManager.show(this);
        CRMCompany company = company();
        if (company == CRMCompany.PROPZ) {
            String phone = PhoneFormatter.format(this.binding.secondaryInput.getText().toString());
            PromotionApiClient.fetchLoyaltyState(cpf, phone, new CrmLoginSuccessCallback(this, cpf));
        } else if (company == CRMCompany.IZIO) {
            // Person lookup: (found, person id, has a password) goes to CrmLoginFlowHandler.
            CRMModule crmModule = BrandSession.getCrmModule();
            // crmModule is non-null here because company() returned IZIO only from a module.
            String url = crmModule.getBaseURL().concat("/PessoaRest/api/Pessoa/ConsultarPessoa/token");
            // The request body is the JSON object {"cod_cpf": cpf}.
            String body = new org.json.JSONObject(
                    Collections.singletonMap("cod_cpf", cpf)).toString();
            RequestHandlersKt.registerTransformedHandler(
                    PhoneFormatter.createJsonRequest(url, crmModule.getToken(), body),
                    new CustomerResultObserver(new CrmLoginFlowHandler(this, cpf), 0));
        } else {
            // Recorded before startLogin so the current login is known to the club screen's code.
            CrmLoginState.currentLogin = cpf;
            startLogin(this, cpf);
        }
    }

    /** Cancel in the registration offer: back to where the club was opened from. */
    public void cancelLogin() {
        LoadingDialogManager.dismiss();
        finish();
    }

    public void showMessage(String message) {
        // A finishing activity cannot show the dialog; otherwise the message appears as both a
        // dialog and a toast.
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
        ToastHelper.show(this, message);
    }

    /** The CPF is the club login: it is stored and the club screen opens. */
    public static void startLogin(LoginCRMActivity activity, String login) {
        LoadingDialogManager.dismiss();
        String cpf = PhoneFormatter.format(login);
        PreferencesStore preferences = CoreApplication.Companion.getPreferences();
        // IS_CRM_LOGGED and CRM_USER_ID are the stored club session.
        preferences.putBoolean("IS_CRM_LOGGED", Boolean.TRUE);
        preferences.putString("CRM_USER_ID", cpf);
        // the club's source, as the other club logins set it (the club screen's cashback sign-in reads it)
        CrmOffersHelper.currentSource = cpf;
        Intent intent = new Intent(activity, BrandSession.getClubActivityClass());
        // CLEAR_TOP reuses a club screen already in the task and drops the screens above it;
        // finish then removes the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("USER_CPF", cpf);
        activity.startActivity(intent);
        activity.finish();
    }

    /** The lookup ended without a login: offers the registration when the CPF was not found. */
    public static void finishLogin(LoginCRMActivity activity) {
        LoadingDialogManager.dismiss();
        // Without a pending retry the failure gets the generic error.
        if (!activity.retryRequested) {
            activity.showMessage(activity.getString(R.string.crmlogin_error));
            return;
        }
        // Cleared before use so one miss offers registration only once.
        activity.retryRequested = false;
        if (activity.isFinishing()) {
            return;
        }
        CRMModule crmModule = BrandSession.getCrmModule();
        // Unlike the button in onCreate, Zoombox alone does not count here; such a module gets the
        // not-found message.
        boolean registering = crmModule != null
                && (Boolean.TRUE.equals(crmModule.getEnableRegistering()) || crmModule.getRegistrationLink() != null);
        if (registering) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.crmlogin_not_found_register)
                    .setPositiveButton(R.string.crmlogin_yes, (DialogInterface dialog, int which) -> showRegistration(activity))
                    .setNegativeButton(R.string.crmlogin_no, new LoginCancelClickListener(activity))
                    .show();
        } else {
            activity.showMessage(activity.getString(R.string.crmlogin_not_found));
        }
    }

    /** After the Izio auto-login token: reads the person and completes the login. */
    public static void fetchCustomer(LoginCRMActivity activity, String cpf) {
        LoadingDialogManager.show(activity);
        CustomerApiClient.fetchCustomer(cpf, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object customer) {
                LoadingDialogManager.dismiss();
                // Any other result, including null, counts as not found; a missing name is not
                // stored but the login still goes on.
                if (customer instanceof IzioCRMCustomer) {
                    String name = ((IzioCRMCustomer) customer).getName();
                    if (name != null) {
                        CoreApplication.Companion.getPreferences().putString("CRM_USER_NAME", name);
                    }
                    startLogin(activity, cpf);
                } else {
                    activity.showMessage(activity.getString(R.string.crmlogin_not_found));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Registration in the club: the Zoombox form (its options come from the server), or the
     * module's registration page.
     */
    public static void showRegistration(LoginCRMActivity activity) {
        // Closes any dialog from the lookup; the Zoombox branch opens its own while the form
        // options load.
        LoadingDialogManager.dismiss();
        CRMModule crmModule = BrandSession.getCrmModule();
        if (crmModule != null && crmModule.getCompany() == CRMCompany.ZOOMBOX) {
            CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
            LoadingDialogManager.show(activity);
            // GET to the server's zoombox/register path with brand_id as its one parameter.
            RequestHandlersKt.registerTransformedHandler(
                    PhoneFormatter.buildRequest(config.getServerUrl() + "/zoombox/register", Method.GET, null,
                            Collections.singletonList(new Pair<>("brand_id", config.getBrandId())), 0),
                    new ZoomboxResultObserver(new OrderDialogHandler(activity, 3), 0));
        } else if (crmModule != null && crmModule.getRegistrationLink() != null) {
            // Hands the registration link to whatever app handles ACTION_VIEW.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(crmModule.getRegistrationLink())));
        } else {
            activity.showMessage(activity.getString(R.string.crmlogin_registration_unavailable));
        }
    }

    private static boolean isValidCpf(String value) {
        String cpf = value.replaceAll("[^0-9]", "");
        // Repeated digits are rejected up front because, e.g., 00000000000 passes the checksum
        // below.
        if (cpf.length() != 11 || cpf.chars().distinct().count() == 1) {
            return false;
        }
        // Two passes check the 10th and 11th digits: weights 10 down to 2 over the first nine
        // digits, then 11 down to 2 over the first ten.
        for (int check = 9; check < 11; check++) {
            int sum = 0;
            for (int i = 0; i < check; i++) {
                sum += (cpf.charAt(i) - '0') * (check + 1 - i);
            }
            // Remainder 10 becomes 0. E.g. 111.444.777-35: sum 162, 1620 % 11 = 3 matches the 3;
            // then sum 204, 2040 % 11 = 5 matches the 5.
            int digit = (sum * 10) % 11 % 10;
            if (digit != cpf.charAt(check) - '0') {
                return false;
            }
        }
        return true;
    }
}
