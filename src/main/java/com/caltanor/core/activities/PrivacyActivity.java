/*
 * Shows a privacy menu of four fixed entries and handles the customer's request for a copy of
 * their stored data. onCreate binds a toolbar and a list, then gives the adapter the menu items
 * and a PrivacyMenuHandler. requestLogin starts the sign-in, and the onLoggedIn callback continues
 * into requestDataExport. requestDataExport masks the stored customer's e-mail, asks for
 * confirmation and, on confirm, shows the loading dialog and asks the API to mail the data.
 */
package com.caltanor.core.activities;

import app.adapters.PrivacyMenuAdapter;

import login2.AuthActivity;

import app.impulse.MultiActionClickListener;

import feedback.ToastHelper;

import app.crm2.AnalyticsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.binding.SimpleListBinding;

import app.listeners.PrivacyMenuHandler;

import app.tabs.LoadingDialogManager;

import services.AppServices;

import app.catalog.ui.ActionHandler;

import app.storage.LocalStorage;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.model.Customer;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PrivacyActivity extends AuthActivity {
  public static final int DEFAULT_VALUE = 0;
  public static final int defaultValue = 0;
  public SimpleListBinding binding;
  /**
   * Fixed in the constructor; the adapter gets them in this order: privacy policy, terms of use,
   * data request, data erasure.
   */
  public final List<PrivacyMenuItem> menuItems;

  public PrivacyActivity() {
    PrivacyMenuItem[] elementsVar = new PrivacyMenuItem[]{PrivacyMenuItem.PRIVACY_POLICY, PrivacyMenuItem.TERMS_OF_USE,
            PrivacyMenuItem.REQUEST_DATA, PrivacyMenuItem.ERASE_DATA};
    List<PrivacyMenuItem> items = kotlin.collections.CollectionsKt.listOf(elementsVar);
    this.menuItems = items;
  }

  /**
   * Saving a customer needs no action on this screen.
   */
  @Override
  public final void onCustomerSaved(Customer customer) {
  }

  /** Starts the sign-in; onLoggedIn then continues with the data export. */
  public final void requestLogin() {
    startSignIn();
  }

  @Override
  public final void onLoggedIn(Customer customer) {
    Intrinsics.checkNotNullParameter(customer, "customer");
    this.requestDataExport();
  }

  /**
   * Reads the customer from local storage instead of using the customer passed to onLoggedIn.
   */
  public final void requestDataExport() {
    Customer customer = Customer.Companion.loadFromStorage();

    String maskedEmail = "";
    String email = customer.getEmail();

    // Masks the e-mail's local part after its first two characters.
    if (email != null) {
      Pattern pattern = Pattern.compile("(?<=^[A-Za-z0-9]{2}).*?(?=@)");
      Matcher matcher = pattern.matcher(email);
      Matcher match;
      if (!matcher.find(0))
        match = null;
      else
        match = matcher;

      if (match != null)
        maskedEmail = match.group();

      // A null e-mail leaves maskedEmail empty, so the message shows nothing between its two
      // parts.
      maskedEmail = match != null ? email.substring(0, match.start()) + kotlin.text.StringsKt.repeat("*", maskedEmail.length()) + email.substring(match.end()) : email;
    }

    String dialogTitle = this.getString(2131952277);

    String dialogMessage = LocalStorage.concat("Ao clicar em confirmar, um email será enviado para ", maskedEmail, " contendo todas as informações que possuímos sobre você.");

    final class DataRequestAction extends Lambda implements Function0 {
      @Override
      public final Object invoke() {
        // A customer without an id sends 0.
        Integer id = customer.getId();
        int customerId = id != null ? id.intValue() : 0;
        PrivacyActivity activity = PrivacyActivity.this;
        LoadingDialogManager.show(activity);
        AppServices.INSTANCE.getApiService().sendDataMail(customerId, new ActionHandler(activity, 5));
        return Unit.INSTANCE;
      }

      public DataRequestAction() {
        super(0);
      }
    }
    DataRequestAction confirmAction = new DataRequestAction();

    // When the activity is finishing, no dialog is shown, so confirmAction never runs and no mail
    // is requested.
    if (this.isFinishing())
      return;

    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
    MaterialAlertDialogBuilder params = dialogBuilder;
    params.setTitle(dialogTitle);
    params.setMessage(dialogMessage);
    // MultiActionClickListener runs confirmAction when Confirmar is pressed; Cancelar has no
    // listener and only closes the dialog.
    dialogBuilder.setPositiveButton("Confirmar", new MultiActionClickListener(confirmAction, 0));
    dialogBuilder.setNegativeButton("Cancelar", null);
    dialogBuilder.create().show();

    try {
      ToastHelper.show(this, dialogMessage);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = this.getLayoutInflater().inflate(2131558695, null, false);
    // Binds the required views; missingId holds the first one that is not found.
    int missingId = 2131362518;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362518);
    if (recyclerView != null) {
      missingId = 2131363021;
      Toolbar toolbarVar = (Toolbar) ViewBindings.findChildViewById(view, 2131363021);
      if (toolbarVar != null) {
        missingId = 2131363022;
        if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131363022) != null) {
          // The binding is built only when the list, the toolbar and the app bar all exist; any
          // miss falls through to the final throw, which names missingId.
          ConstraintLayout layout = (ConstraintLayout) view;
          this.binding = new SimpleListBinding(layout, recyclerView, toolbarVar);
          this.setContentView(layout);

          SimpleListBinding binding = this.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }

          this.setSupportActionBar(binding.toolbar);

          ActionBar actionBar = this.getSupportActionBar();
          if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

          binding = this.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }

          LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
          binding.recyclerView.setLayoutManager(layoutManager);
          binding = this.binding;

          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }

          // The adapter pairs menuItems with a single PrivacyMenuHandler built for this activity.
          PrivacyMenuHandler handler = new PrivacyMenuHandler(this);
          PrivacyMenuAdapter adapter = new PrivacyMenuAdapter(this.menuItems, handler);

          binding.recyclerView.setAdapter(adapter);
          return;
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public final void onResume() {
    super.onResume();
    AnalyticsEvents.logScreenView(this, "tela_privacidade");
  }
}
