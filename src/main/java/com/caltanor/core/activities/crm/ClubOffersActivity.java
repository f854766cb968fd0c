/*
 * Inflates the club offers layout, checks that fourteen named views exist, and builds a
 * ClubOffersBinding from the root and five of them. It then sets the club name text and open
 * button and adds an OffersFragment that receives the intent extras. For one brand id it also
 * shows the offers layout and card and posts an auth request whose body carries a Base64 hash of
 * user and product fields, with a CashbackBalanceFlow attached to the result handling. For other
 * brands, or no brand, those two views are hidden. Each onResume logs a screen view.
 */
package com.caltanor.core.activities.crm;

import app.viewbinding.BindingUtils;

import app.impulse.BrandSession;
import app.impulse.CrmOffersHelper;

import kotlin.collections.MapsKt;

import callbacks.OffersCallback;

import login.DefaultAudienceConverter;

import kotlin.Pair;

import listeners.ClubClickListener;

import app.crm2.AnalyticsEvents;
import app.crm2.CashbackBalanceFlow;
import app.crm2.GsonResponseConverter;
import app.crm2.ResultConsumer;

import com.github.kittinunf.fuel.core.Request;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.caltanor.core.R;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import kotlin.text.Charsets;

import login2.TabbedActivity;

import app.crm.ui.OffersFragment;

import views.binding.ClubOffersBinding;

public final class ClubOffersActivity extends TabbedActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * Set once in onCreate after every view check passes. Each read below checks it for null and
     * throws UninitializedPropertyAccessException, so a read before that point fails instead of
     * yielding null.
     */
    public ClubOffersBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int id = R.layout.club_offers;
        View viewInflate = getLayoutInflater().inflate(id, null, false);

        // Lookups run in a fixed order, and id is reassigned after each one. On the first missing
        // view the code falls through to the throw below with that view's id; id starts as the
        // layout id but is overwritten before any throw can happen.
        TabLayout tableLayout = (TabLayout) BindingUtils.findChildViewById(viewInflate, R.id.tabs);
        id = R.id.tabs;

        if(tableLayout!=null){
            CardView cardView = (CardView) BindingUtils.findChildViewById(viewInflate, R.id.cardView);
            id = R.id.cardView;

            if(cardView!=null) {

                TextView openButton = (TextView) BindingUtils.findChildViewById(viewInflate, R.id.openButton);
                id = R.id.openButton;

                if(openButton!=null) {

                    ImageView imageView = (ImageView) BindingUtils.findChildViewById(viewInflate, R.id.close);
                    id = R.id.close;

                    if(imageView!=null) {
                        RelativeLayout appToolbar = (RelativeLayout) BindingUtils.findChildViewById(viewInflate, R.id.appToolbar);
                        id = R.id.appToolbar;

                        if(appToolbar!=null) {
                            FragmentContainerView fragment = (FragmentContainerView) BindingUtils.findChildViewById(viewInflate, R.id.fragment);
                            id = R.id.fragment;

                            if(fragment!=null) {
                                LinearLayout offersLayout2 = (LinearLayout) BindingUtils.findChildViewById(viewInflate, R.id.offersLayout);
                                id = R.id.offersLayout;

                                if(offersLayout2!=null) {


                                    ProgressBar progress = (ProgressBar) BindingUtils.findChildViewById(viewInflate, R.id.progress);
                                    id = R.id.progress;

                                    if(progress!=null) {
                                        ImageView logo = (ImageView) BindingUtils.findChildViewById(viewInflate, R.id.logo);
                                        id = R.id.logo;

                                        if(logo!=null) {
                                            TextView clubNameText = (TextView) BindingUtils.findChildViewById(viewInflate, R.id.clubNameText);
                                            id = R.id.clubNameText;

                                            if(clubNameText!=null) {
                                                TextView subtitleText = (TextView) BindingUtils.findChildViewById(viewInflate, R.id.subtitleText);
                                                id = R.id.subtitleText;

                                                if(subtitleText!=null) {
                                                    TextView textView4 = (TextView) BindingUtils.findChildViewById(viewInflate, R.id.textView4);
                                                    id = R.id.textView4;

                                                    if(textView4!=null) {
                                                        TextView textView5 = (TextView) BindingUtils.findChildViewById(viewInflate, R.id.textView5);
                                                        id = R.id.textView5;

                                                        if(textView5!=null) {
                                                            LinearLayout getCashbackButton = (LinearLayout) BindingUtils.findChildViewById(viewInflate, R.id.getCashbackButton);
                                                            id = R.id.getCashbackButton;

                                                            // Only the root and five views go into the binding.
                                                            // Tabs, close, appToolbar, fragment, progress, logo,
                                                            // textView4, textView5 and getCashbackButton are
                                                            // checked for presence and then not kept.
                                                            if(getCashbackButton!=null) {
                                                                ConstraintLayout rootView = (ConstraintLayout) viewInflate;
                                                                this.binding = new ClubOffersBinding(rootView, cardView, openButton, offersLayout2, clubNameText, subtitleText);
                                                                setContentView(rootView);
                                                                initTabs();
                                                                ClubOffersBinding binding = this.binding;
                                                                if (binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                // With no CRM module the club name argument is null,
                                                                // and the text is formatted with that null in its
                                                                // place.
                                                                CRMModule crmModule = BrandSession.getCrmModule();
                                                                ((TextView) binding.clubNameText).setText(getString(2131952379, new Object[]{crmModule != null ? crmModule.getClubName() : null}));

                                                                ClubOffersBinding binding2 = this.binding;
                                                                if (binding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                binding2.openButton.setOnClickListener(new ClubClickListener(this, 3));

                                                                // The fragment gets the launching intent's extras as
                                                                // its arguments, so whatever the caller put in the
                                                                // intent reaches OffersFragment.
                                                                Fragment dataScienceFragment = new OffersFragment();
                                                                dataScienceFragment.setArguments(getIntent().getExtras());
                                                                FragmentManager fragmentManager = getSupportFragmentManager();
                                                                fragmentManager.getClass();
                                                                FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                                                                // The transaction is begun every time but committed
                                                                // only when there is no saved state. On recreation
                                                                // the fragment manager brings back the
                                                                // OFFERS_FRAGMENT instance itself.
                                                                if (bundle == null) {
                                                                    backStackRecord.add(R.id.fragment, dataScienceFragment, "OFFERS_FRAGMENT");
                                                                    backStackRecord.commit();
                                                                }

                                                                // With a null brand the left side is an empty
                                                                // string, which never equals the integer 45, so this
                                                                // branch is skipped and the views are hidden.
                                                                Brand brand = BrandSession.getBrand();
                                                                if (Intrinsics.areEqual(brand != null ? Integer.valueOf(brand.getId()) : "", 45)) {
                                                                    ClubOffersBinding binding3 = this.binding;
                                                                    if (binding3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    View constraintLayout = binding3.offersLayout;
                                                                    // 0 is View.VISIBLE, so the offers layout and card
                                                                    // show only in this branch.
                                                                    constraintLayout.setVisibility(0);
                                                                    ClubOffersBinding binding4 = this.binding;
                                                                    if (binding4 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    binding4.cardView.setVisibility(0);
                                                                    // The flow is created before the request is built
                                                                    // and is passed into the ResultConsumer registered
                                                                    // on that request. OffersCallback ties it to this
                                                                    // activity.
                                                                    CashbackBalanceFlow cashbackBalanceFlow = new CashbackBalanceFlow(0, new OffersCallback(this, 2));

                                                                    String baseUrl;
                                                                    CRMModule crmModule2 = BrandSession.getCrmModule();
                                                                    // A missing module and a null base URL both fall
                                                                    // back to an empty base, in which case authUrl is
                                                                    // only the path /AuthRest/api/Auth.
                                                                    if (crmModule2 == null || (baseUrl = crmModule2.getBaseURL()) == null) {
                                                                        baseUrl = "";
                                                                    }
                                                                    String authUrl = baseUrl + "/AuthRest/api/Auth";
                                                                    // Builds the Base64-encoded hash sent in the auth request body
                                                                    String createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                                                                    // created holds the device's local time at the
                                                                    // moment onCreate runs, formatted with the default
                                                                    // locale, so each screen creation produces a
                                                                    // different hash.
                                                                    Pair<String, String> createdPair = new Pair<>("created", createdAt);
                                                                    Pair<String, String> userPair = new Pair<>("user_id", "YOUR_USER_ID");
                                                                    Pair<String, String> accessKeyPair = new Pair<>("access_key", "YOUR_ACCESS_KEY");
                                                                    Pair<String, String> productPair = new Pair<>("product", "izpay_cpf");
                                                                    Pair<String, String> roleUserPair = new Pair<>("role_user", "0");
                                                                    // cod_cpf is read from a static field right now, so
                                                                    // a later change to currentSource does not affect
                                                                    // this request.
                                                                    String codCpfSource = CrmOffersHelper.currentSource;
                                                                    Pair<String, String> codCpfPair = new Pair<>("cod_cpf", codCpfSource);
                                                                    // cod_empresa is the integer 0, so it is written as
                                                                    // a number rather than a string in the logged_user
                                                                    // JSON.
                                                                    Pair<String, Integer> companyPair = new Pair<>("cod_empresa", 0);
                                                                    Map mapForKeys = MapsKt.mapOf(codCpfPair, companyPair);
                                                                    // logged_user holds the inner map already turned
                                                                    // into JSON text rather than the map itself. For
                                                                    // example, it is the string
                                                                    // {"cod_cpf":"A","cod_empresa":0} when currentSource
                                                                    // is "A".
                                                                    String loggedUserJson = new JSONObject(mapForKeys).toString();
                                                                    Pair<String, String> loggedUserPair = new Pair<>("logged_user", loggedUserJson);
                                                                    // Kotlin's mapOf keeps insertion order, so the six
                                                                    // entries stay as created, user_id, access_key,
                                                                    // product, role_user, logged_user.
                                                                    Map mapForKeys2 = MapsKt.mapOf(createdPair, userPair, accessKeyPair, productPair, roleUserPair, loggedUserPair);
                                                                    // The six-entry map becomes text through
                                                                    // DefaultAudienceConverter.toJsonString and is then
                                                                    // encoded as UTF-8 bytes. The check after it throws
                                                                    // if the byte array is null.
                                                                    byte[] bytes = DefaultAudienceConverter.toJsonString("toString(...)", mapForKeys2).getBytes(Charsets.UTF_8);
                                                                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                                                    // Flag 2 is Base64.NO_WRAP, so the hash is a single
                                                                    // line with no newline characters and fits as one
                                                                    // JSON string value.
                                                                    String encodedHash = Base64.encodeToString(bytes, 2);
                                                                    Intrinsics.checkNotNullExpressionValue(encodedHash, "encodeToString(...)");
                                                                    Map mapForKeys3 = MapsKt.mapOf(new Pair<>("hash", encodedHash));
                                                                    // The request body is a one-field JSON object,
                                                                    // {"hash": encodedHash}.
                                                                    String hashBody = new JSONObject(mapForKeys3).toString();
                                                                    Intrinsics.checkNotNullExpressionValue(hashBody, "toString(...)");
                                                                    // PhoneFormatter.post receives the auth URL, a key
                                                                    // string and the body, and returns the request the
                                                                    // handlers below are attached to.
                                                                    Request apiRequest=PhoneFormatter.post(authUrl, "YOUR_API_KEY", hashBody);
                                                                    Gson gson = new Gson();
                                                                    // The request is registered with a Gson-backed
                                                                    // GsonResponseConverter and a ResultConsumer that
                                                                    // holds the cashback flow. onCreate then returns
                                                                    // without reaching the hide branch.
                                                                    RequestHandlersKt.registerDeserializedRouteHandler(apiRequest, new GsonResponseConverter(gson, 0), new ResultConsumer(cashbackBalanceFlow, 0));
                                                                    return;
                                                                }
                                                                // Reached for any brand id other than the one
                                                                // checked above, and when no brand is set.
                                                                ClubOffersBinding binding5 = this.binding;
                                                                if (binding5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                View constraintLayout2 = binding5.offersLayout;
                                                                // 8 is View.GONE, so the offers layout and card take
                                                                // no space in the layout.
                                                                constraintLayout2.setVisibility(8);
                                                                ClubOffersBinding binding6 = this.binding;
                                                                if (binding6 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding6.cardView.setVisibility(8);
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
        // Every failed lookup lands here. getResourceName turns the stored id into its resource
        // name for the message; a missing logo, for instance, gives an exception naming the logo
        // id.
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        String appsFlyerDevKey = AnalyticsEvents.appsFlyerDevKey;
        // The screen view is logged on every resume, including returns from other screens, not
        // only on first creation.
        AnalyticsEvents.logScreenView(this, "tela_ofertas_clube");
    }

}
