/*
 * Entry screen run at app start. onCreate resets the stored brand CRM and the first-market-info
 * flag. It then finishes at once when brought back to front after launching, or when given a
 * logout extra. Otherwise it drops the cached flipbook JSON, requests the app version through the
 * API and handles any deep link. SessionCheckCallback routes on the reply: an error goes to the
 * address screen, a redirect or logout flag opens a blocking dialog, and anything else goes
 * straight to the address screen.
 */
package com.caltanor.core.activities;

import callbacks.LaunchResultCallback;

import app.toast.ToastHolder;

import kotlin.Unit;

import app.impulse.PreferencesStore;
import app.impulse.BrandSession;

import app.listeners.MarketRedirectListener;
import app.listeners.LogoutConfirmListener;

import services.AppServices;

import feedback.ToastHelper;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import login2.BackAwareActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.caltanor.core.CoreApplication;

public final class SplashActivity extends BackAwareActivity {
  /**
   * Registered in the constructor because result launchers must be registered before the activity
   * reaches STARTED.
   */
  public final ActivityResultLauncher<Intent> resultLauncher;
  public final PreferencesStore localStorage;
  /**
   * Set true by the first full pass through onCreate; a new instance starts at false.
   */
  public boolean hasLaunched;

  public static final int STARTUP_FLAG;

  static {
    STARTUP_FLAG = 0;
  }

  public SplashActivity() {
    CoreApplication.Companion companion = CoreApplication.Companion;
    // The app-wide preferences store is taken once at construction and reused by every method
    // here.
    this.localStorage = companion.getPreferences();
    ActivityResultLauncher<Intent> registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LaunchResultCallback(this));
    Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
    this.resultLauncher = registerForActivityResult;
  }

  public final void openAddressScreen() {
    Intent intent = new Intent(this.getApplicationContext(), AddressActivity.class);
    this.startActivity(intent);
    // Finishing the splash keeps it off the back stack once the address screen opens.
    this.finish();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The brand CRM is cleared both in memory and in storage; Gson writes a null object as the
    // string "null".
    BrandSession.brandCrm = null;
    CoreApplication.Companion companion = CoreApplication.Companion;
    companion.getPreferences().putString2("BRAND CRM", new com.google.gson.GsonBuilder().create().toJson((Object) null));
    PreferencesStore preferences = companion.getPreferences();
    Boolean performedRequest = false;
    // Resetting this flag to false marks the first market info request as not yet done.
    preferences.putBoolean2("DID_PERFORM_FIRST_MARKET_INFO_REQUEST", performedRequest);
    // An instance that already launched and is brought to front by a reorder intent just closes.
    if (this.hasLaunched && this.getIntent() != null && (this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
      this.finish();
    } else {
      this.hasLaunched = true;
      // A logout extra closes the splash without the version check or deep-link handling.
      if (this.getIntent().getBooleanExtra("logout", false)) {
        this.finish();
      } else {
        this.localStorage.prefs.edit().remove("FLIPBOOKS_JSON2").apply();
        // The reply arrives asynchronously in SessionCheckCallback, which decides where to go
        // next.
        AppServices.INSTANCE.getApiService().getAppVersion(new SessionCheckCallback());
        Intent receivedIntent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(receivedIntent, "getIntent(...)");
        // Deep-link handling runs right after the request starts and only shows a toast; it does
        // not navigate.
        this.handleDeepLink(receivedIntent);
      }
    }
  }

/**
 * Acts only on a VIEW intent with a URI. The market name comes from the link's name query
 * parameter, or from a default string when that parameter is missing or empty. For example, a link
 * with name=Centro formats its toast with "Centro".
 */
public final void handleDeepLink(Intent intent) {
  String marketName;
  String string;
    String action = intent.getAction();
    Uri data = intent.getData();
    if (Intent.ACTION_VIEW.equals(action) && data != null) {
      String dataList = data.toString();
      Log.i("link", dataList);
      CharSequence nameParameter = data.getQueryParameter("name");
      boolean hasName = false;
      if (nameParameter != null && nameParameter.length() > 0) {
        hasName = true;
      }

      if (hasName) {
        marketName = data.getQueryParameter("name");
      } else {
        marketName = this.getString(2131952065);
      }

      // The toast appears only when no current user address is stored, shown as an empty stored
      // string.
      if (this.localStorage.getString("CURRENT_USER_ADDRESS_V20").length() == 0) {
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        string = context.getString(2131952030, marketName);
        Log.d("A", String.valueOf(string));
        Toast previous = ToastHolder.toast;
        if (previous != null) {
          previous.cancel();
        }
        ToastHolder.toast = null;
        Toast toast = Toast.makeText(context, string, Toast.LENGTH_SHORT);
        ToastHolder.toast = toast;
        if (toast != null) {
          toast.show();
        }

      }
    }
}

  @Override
  public final void onNewIntent(Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    super.onNewIntent(intent);
    // A new intent re-runs only deep-link handling, not the version request.
    this.handleDeepLink(intent);
  }

  private final class SessionCheckCallback extends Lambda implements Function3 {
    SessionCheckCallback() {
      super(3);
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
      // Unboxing casts: a null flag here would throw NullPointerException.
      boolean shouldRedirectToBrandHome = (Boolean)o;
      boolean shouldLogoutUser = (Boolean)o2;
      String error = (String)o3;
      // An error takes priority over both flags and falls back to the address screen.
      if (error != null) {
        Context context = SplashActivity.this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        Toast previous = ToastHolder.toast;
        if (previous != null) {
          previous.cancel();
        }
        ToastHolder.toast = null;
        ToastHolder.toast = Toast.makeText(context, context.getString(2131952251), Toast.LENGTH_LONG);
        Log.d("A", context.getString(2131952251));
        Toast toast = ToastHolder.toast;
        if (toast != null) {
          toast.show();
        }
        SplashActivity.this.openAddressScreen();
      } else if (shouldRedirectToBrandHome || shouldLogoutUser) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(SplashActivity.this);
        String appName = SplashActivity.this.getString(2131951677);
        Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
        String title = SplashActivity.this.getString(2131952361, appName);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String msg = SplashActivity.this.getString(2131952360, appName);
        Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
        MaterialAlertDialogBuilder params = builder;
        // The dialog cannot be dismissed, so the user must press one of its two buttons.
        params.setCancelable(false);
        params.setTitle(title);
        params.setMessage(msg);
        builder.setPositiveButton(2131952335, new MarketRedirectListener(SplashActivity.this));
        // The negative listener receives shouldRedirectToBrandHome; when it is false, the dialog
        // was opened because shouldLogoutUser was true.
        builder.setNegativeButton(2131951835, new LogoutConfirmListener(shouldRedirectToBrandHome, SplashActivity.this));
        builder.create().show();
        try {
          // The dialog message is also shown as a toast; a failure there is logged and ignored.
          ToastHelper.show(SplashActivity.this.getApplicationContext(), msg);
        } catch (Exception x) {
          x.printStackTrace();
        }
      } else {
        // No error and neither flag set sends the user straight to the address screen.
        SplashActivity.this.openAddressScreen();
      }

      return Unit.INSTANCE;
    }
  }
}
