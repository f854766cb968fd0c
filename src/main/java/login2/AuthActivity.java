/*
 * Base screen for signing a customer in. startSignIn reads the current brand's authentication
 * methods and takes one of two paths. If the brand lists none, it opens a customer edit dialog.
 * Otherwise it turns each active method into a FirebaseUI provider and launches the FirebaseUI
 * kickoff flow through signInLauncher. Subclasses receive the customer through onLoggedIn or
 * onCustomerSaved, and showError reports failures as both a dialog and a toast.
 */
package login2;

import com.firebase.ui.auth.util.data.ProviderAvailability;

import app.customer.CustomerEditDialog;
import app.impulse.BrandSession;
import app.listeners.ActivityResultHandler;
import feedback.ToastHelper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;


import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.firebase.ui.auth.ui.HelperActivityBase;
import com.firebase.ui.auth.util.data.PhoneNumberUtils;
import com.google.firebase.FirebaseApp;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.model.AuthMethod;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.brand.Brand;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Subclasses must supply onCustomerSaved and onLoggedIn; back handling comes from
 * BackAwareActivity.
 */
public abstract class AuthActivity extends BackAwareActivity {
   /**
    * Created once per instance in the constructor and reused by every startSignIn call.
    */
   public final ActivityResultLauncher<Intent> signInLauncher;

   public AuthActivity() {
      ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
      // Registration happens at construction because the activity result API only accepts
      // registrations made before the activity reaches STARTED; registering later throws
      // IllegalStateException. The handler receives this activity and the value 1.
      ActivityResultLauncher launcher = this.registerForActivityResult(contract, new ActivityResultHandler(this, 1));
      this.signInLauncher = launcher;
   }

   /**
    * Receives the customer when a sign-in result is handled as a saved customer, including through
    * onCustomerLogin.
    */
   public abstract void onCustomerSaved(Customer customer);

   /**
    * Called by CustomerLoginHandler after the customer from the edit dialog has been stored and
    * copied into the Client singleton.
    */
   public abstract void onLoggedIn(Customer customer);

   /**
    * The sign-in result merged the Firebase user into the stored customer: the screen receives it
    * as a saved customer.
    */
   public final void onCustomerLogin(Customer customer) {
      onCustomerSaved(customer);
   }

   public final void showError(String message) {
      // Does nothing on a closing screen, since a dialog attached to a finishing activity may fail
      // to show.
      if (this.isFinishing()) {
         return;
      }

      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
      builder.setTitle("Erro!");
      builder.setMessage(message);
      // The positive button has no listener, so tapping it only dismisses the dialog.
      builder.setPositiveButton(2131952202, null);
      builder.show();

      // The toast repeats the message; any exception it throws is printed and swallowed, so the
      // dialog already shown is unaffected.
      try {
         ToastHelper.show(this, message);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Runs synchronously on the caller's thread and throws the configuration exceptions below
    * straight to the caller. A successful call ends by launching the sign-in intent.
    */
   public final void startSignIn() {
      Brand brand = BrandSession.getBrand();
      List methods;

      if (brand != null) {
         methods = brand.getAuthenticationMethods();
      } else {
         methods = null;
      }

      // A missing brand and a brand without methods both fall to the empty list, so either case
      // opens the dialog path.
      if (methods == null) {
         methods = EmptyList.INSTANCE;
      }

      if (methods.isEmpty()) {
         // With no configured methods, the customer enters details in the dialog and
         // CustomerLoginHandler finishes the login without FirebaseUI.
         CustomerEditDialog dialog = new CustomerEditDialog(this, new CustomerLoginHandler(this));
         dialog.show();
      } else {
          // This is the phone sign-in allowlist; each code is uppercased below, which leaves "+55"
          // unchanged.
          List COUNTRIES = CollectionsKt.listOf("+55");
          // The brand is read again here. If it became null since the check above, the loop is
          // skipped and the email fallback below applies.
          Brand brand1 = BrandSession.getBrand();
          List<AuthMethod> brand1Methods;
          if (brand1 != null) {
              brand1Methods = brand1.getAuthenticationMethods();
          } else {
              brand1Methods = null;
          }
          ArrayList<AuthUI.IdpConfig> tbuilders = new ArrayList<>();
          if (brand1Methods != null) {
              // Each method is tested against SMS, Website, Google, Facebook and Apple in that
              // order, and the first name that matches while active picks the provider. A method
              // that is inactive or has any other name reaches the continue and adds nothing.
              // Example: an active "Google" entry fails the SMS and Website tests and adds a
              // Google provider.
              for (AuthMethod method: brand1Methods) {
                  boolean sms = Objects.equals(method.getName(), "SMS");
                  boolean active = method.isActive();
                  if (!sms || !active) {
                      sms = Objects.equals(method.getName(), "Website");
                      active = method.isActive();
                      if (!sms || !active) {
                          sms = Objects.equals(method.getName(), "Google");
                          active = method.isActive();
                          if (!sms || !active) {
                              sms = Objects.equals(method.getName(), "Facebook");
                              active = method.isActive();
                              if (!sms || !active) {
                                  sms = Objects.equals(method.getName(), "Apple");
                                  active = method.isActive();
                                  if (!sms || !active) {
                                      continue;
                                  }

                                  Bundle params = new Bundle();
                                  // Throws IllegalArgumentException, aborting the whole sign-in
                                  // start, when apple.com is in neither AuthUI provider set.
                                  if (!AuthUI.SUPPORTED_PROVIDERS.contains("apple.com") && !AuthUI.SOCIAL_PROVIDERS.contains("apple.com")) {
                                      throw new IllegalArgumentException("Unknown provider: apple.com");
                                  }
                                  params.putString("generic_oauth_provider_id", "apple.com");
                                  params.putString("generic_oauth_provider_name", "Apple");
                                  params.putInt("generic_oauth_button_id", 2131558529);
                                  tbuilders.add(new AuthUI.IdpConfig.AppleBuilder().build());
                              } else {
                                  // Facebook is added only when this string resource is non-empty.
                                  // An empty one silently drops the method, which can leave the
                                  // list empty and trigger the email fallback.
                                  String appID = this.getString(2131951878);
                                  if (appID.length() > 0) {
                                      Bundle param1 = new Bundle();
                                      if (!AuthUI.SUPPORTED_PROVIDERS.contains("facebook.com") && !AuthUI.SOCIAL_PROVIDERS.contains("facebook.com")) {
                                          throw new IllegalArgumentException("Unknown provider: facebook.com");
                                      }
                                      // The next two checks abort sign-in when the Facebook login
                                      // library is absent or the app id resource still holds the
                                      // placeholder; the custom-tabs check after them only logs a
                                      // warning.
                                      if (!ProviderAvailability.IS_FACEBOOK_AVAILABLE) {
                                          throw new RuntimeException("Facebook provider cannot be configured without dependency. Did you forget to add 'com.facebook.android:facebook-login:VERSION' dependency?");
                                      }
                                      if (AuthUI.getApplicationContext().getString((new int[]{2131951879})[0]).equals("CHANGE-ME")) {
                                          throw new IllegalStateException("Facebook provider unconfigured. Make sure to add a `facebook_application_id` string. See the docs for more info: https://github.com/firebase/FirebaseUI-Android/blob/master/auth/README.md#facebook");
                                      }
                                      if (AuthUI.getApplicationContext().getString(2131951880).equals("fbYOUR_APP_ID")) {
                                          Log.w("FacebookBuilder", "Facebook provider unconfigured for Chrome Custom Tabs.");
                                      }
                                      tbuilders.add(new AuthUI.IdpConfig.FacebookBuilder().build());
                                  }
                              }
                          } else {
                              // Google uses the default builder settings.
                              tbuilders.add(new AuthUI.IdpConfig.GoogleBuilder().build());
                          }
                      } else {
                          Bundle param = new Bundle();
                          if (!AuthUI.SUPPORTED_PROVIDERS.contains("password") && !AuthUI.SOCIAL_PROVIDERS.contains("password")) {
                              throw new IllegalArgumentException("Unknown provider: ".concat("password"));
                          }
                          // A "Website" method maps to the email/password provider.
                          tbuilders.add(new AuthUI.IdpConfig.EmailBuilder().build());
                      }
                  } else {
                      // For phone sign-in, the allowlist, country and national number are written
                      // straight into the builder's params bundle before build() is called.
                      AuthUI.IdpConfig.PhoneBuilder phoneBuilder = new AuthUI.IdpConfig.PhoneBuilder();
                      List<String> codes = COUNTRIES;
                      Bundle args = phoneBuilder.getParams();
                      // Allowlist and blocklist are mutually exclusive, and an empty allowlist is
                      // rejected; with a fresh builder and the one-entry list, neither check
                      // throws.
                      if (args.containsKey("blocklisted_countries")) {
                          throw new IllegalStateException("You can either allowlist or blocklist country codes for phone authentication.");
                      }
                      if (codes.isEmpty()) {
                          throw new IllegalArgumentException("Invalid argument: Only non-empty allowlists are valid. To specify no allowlist, do not call this method.");
                      }
                      ArrayList<String> allowlisted = new ArrayList<>();
                      for (String countryCode : codes) {
                          allowlisted.add(countryCode.toUpperCase(Locale.getDefault()));
                      }
                      args.putStringArrayList("allowlisted_countries", allowlisted);
                      // Phone
                      CaltanorCoreConfig config = ConfigSingleton.Companion.getInstance().config;
                      // The configured ddd value prefills the national number field under country
                      // iso br.
                      String ddd = config.getDdd();
                      String[] phoneExtras = new String[]{
                              "extra_phone_number", "extra_country_iso", "extra_national_number"
                      };
                      // Refuses to overwrite any of the three phone extras already in the params
                      // bundle.
                      for (int index = 0; index < 3; index++) {
                          if (args.containsKey(phoneExtras[index])) {
                              throw new IllegalStateException("Cannot overwrite previously set phone number");
                          }
                      }
                      // Throws if the phone utilities know no country code for br.
                      if (PhoneNumberUtils.getCountryCode("br") == null) {
                          throw new IllegalStateException("Invalid country iso: br");
                      }
                      args.putString("extra_country_iso", "br");
                      args.putString("extra_national_number", ddd);
                      tbuilders.add(phoneBuilder.build());
                  }
              }
          }

          Set<String> supportedProviders = AuthUI.SUPPORTED_PROVIDERS;
          AuthUI authUi = AuthUI.getInstance(FirebaseApp.getInstance());
          ArrayList<AuthUI.IdpConfig> userProviders = new ArrayList<>();
          FirebaseApp app = authUi.getApp();
          Context applicationContext = app.getApplicationContext();
          // Empty format arguments leave the message text unchanged.
          Object[] formatArgs = new Object[0];

          // The sign-in theme must be a style resource
          try {
              // The theme id must name a style resource; a missing resource is turned into the
              // same IllegalArgumentException.
              if (!"style".equals(applicationContext.getResources().getResourceTypeName(2132017512))) {
                  throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", formatArgs));
              }
          } catch (Resources.NotFoundException exception) {
              throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", formatArgs));
          }

          // A list whose only provider is anonymous is rejected before launching.
          if (tbuilders.size() == 1 && tbuilders.get(0).getProviderId().equals("anonymous")) {
              throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
          }

          userProviders.clear();
          // Duplicates are detected with IdpConfig equality, so a brand listing the same active
          // method twice can make startSignIn throw here, with the message naming the provider id.
          for (AuthUI.IdpConfig provider : tbuilders) {
              if (userProviders.contains(provider)) {
                  StringBuilder errorMessage = new StringBuilder();
                  errorMessage.append("Each provider can only be set once. ");
                  errorMessage.append(provider.getProviderId() + " was set twice.");
                  throw new IllegalArgumentException(errorMessage.toString());
              }
              userProviders.add(provider);
          }

          // When no method produced a provider, for example because all are inactive, email
          // sign-in is offered so the flow still has one provider.
          if (userProviders.isEmpty()) {
              Bundle defaultParams = new Bundle();
              if (!AuthUI.SUPPORTED_PROVIDERS.contains("password") && !AuthUI.SOCIAL_PROVIDERS.contains("password")) {
                  throw new IllegalArgumentException("Unknown provider: ".concat("password"));
              }
              userProviders.add(new AuthUI.IdpConfig.EmailBuilder().build());
          }

          Context appContext = app.getApplicationContext();
          // Uses the default Firebase app, the provider list checked above and the same theme id
          // validated earlier.
          FlowParameters flowParams = new FlowParameters(app.getName(), userProviders, null, 2132017512, 2131231066, null, null, true, true, false, false, false, null, null, null);
          Intent intent = HelperActivityBase.createBaseIntent(appContext, KickoffActivity.class, flowParams);
          // The request code 2424 travels as an intent extra; the result itself returns through
          // the launcher's registered handler.
          intent.putExtra("requestCode", 2424);
          this.signInLauncher.launch(intent);
      }
   }
}
