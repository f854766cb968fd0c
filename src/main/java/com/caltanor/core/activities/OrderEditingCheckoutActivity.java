/*
 * Lets the user review and change the items of an order being edited, then sends the edited order
 * back to the server. onCreate binds the layout and wires six cart callbacks into a CartAdapter on
 * the RecyclerView, and onResume refreshes the list through refreshCart. The callbacks read and
 * change the shared Cart singleton, whose editing order supplies both the re-priced items and the
 * id that finishEditing sends. finishEditing refuses an empty cart; otherwise it calls the API,
 * and its result callback closes the loading dialog and shows a success or error dialog. A VIEW
 * intent that carries data, whether at creation or as a new intent, restarts the app from
 * SplashActivity.
 */
package com.caltanor.core.activities;

import app.adapters.CartAdapter;

import api.ApiService;

import login2.BackAwareActivity;

import bindings.OrderEditingCheckoutBinding;

import app.products.callbacks.CheckoutCallbacks;

import app.impulse.DialogClickListener;

import feedback.ToastHelper;

import app.crm2.AnalyticsEvents;
import app.crm2.CartChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.listeners.CartTotalsUpdater;
import listeners.ConfirmClickListener;
import app.listeners.DialogCancelListener;
import app.listeners.OrderItemEditListener;
import app.listeners.OrderSearchFocusListener;

import app.tabs.LoadingDialogManager;

import services.AppServices;

import app.catalog.ui.DelayedTaskRunnable;

import app.navigation.ActivityNavigator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.CreateOrderResponse;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.Iterator;
import java.util.List;

public final class OrderEditingCheckoutActivity extends BackAwareActivity {
  public static final int DEFAULT_VALUE = 0;
  public static final int defaultValue = 0;
  /**
   * Holds the last quantity EditText that the adapter's input callback reported, assigned by the
   * handler built in onCreate.
   */
  public EditText quantityInput;
  /**
   * Assigned only in onCreate, once every required view is found; the uninitialized-property
   * checks below throw if it is read before that.
   */
  public OrderEditingCheckoutBinding binding;

  /**
   * Takes a View as a click handler does but does not use it. A cart whose total amount is below
   * 1, such as 0, gets a warning dialog and no request. Any other cart is sent through
   * finishOrderEditing.
   */
  public final void finishEditing(View view) {
    Cart companionVar = Cart.Companion.getInstance();

    if (companionVar.getTotalAmount() < 1) {
      // Dialogs are skipped once the activity is finishing.
      if (!this.isFinishing()) {
        String orderEmptyMessage = "Seu pedido não pode estar vazio!";
        MaterialAlertDialogBuilder dialogBuilderVar = new MaterialAlertDialogBuilder(this);
        MaterialAlertDialogBuilder params = dialogBuilderVar;
        params.setTitle(orderEmptyMessage);
        params.setMessage(null);
        ActivityNavigator.showWithPositiveButton(null, dialogBuilderVar, 2131952202);

        try {
          ToastHelper.show(this, null);
        } catch (Exception exception) {
          exception.printStackTrace();
        }
      }
    } else {
      CaltanorCoreConfig configVar = ConfigSingleton.loader.getInstance().config;
      Intrinsics.checkNotNull(configVar);
      // Mocked requests answer at once, so no loading dialog is shown for them.
      if (!configVar.getMockRequests())
        LoadingDialogManager.show(this);

      ApiService apiServiceVar = AppServices.INSTANCE.getApiService();
      Order orderVar = Cart.getEditingOrder();
      int it;

      // Without an editing order, the id sent is 0.
      if (orderVar != null)
        it = orderVar.getId();
      else
        it = 0;

      // Receives the API result as a status code, the response, a list read by the cart checker
      // and an error message; a null message means success.
      final class SaveOrderHandler extends Lambda implements Function4 {
        @Override
        public final Object invoke(Object res1, Object res2, Object res3, Object res4) {
          int res1Int = ((Number) res1).intValue();
          CreateOrderResponse res2CreateOrderResponse = (CreateOrderResponse) res2;
          List res3List = (List) res3;
          String res4String = (String) res4;
          // Closes the loading dialog first, whatever the outcome; in mock mode none was shown, so
          // the null-or-not-showing check skips it.
          Dialog dialogVar = LoadingDialogManager.dialog;

          if (dialogVar != null && dialogVar.isShowing()) {
            dialogVar = LoadingDialogManager.dialog;
            if (dialogVar != null)
              dialogVar.dismiss();
          }

          OrderEditingCheckoutActivity activity = OrderEditingCheckoutActivity.this;
          // On success, the dialog's neutral button hands the response to OrderDetailLauncher
          // through DialogClickListener.
          if (res4String == null) {
            OrderDetailLauncher orderDetailLauncherVar = new OrderDetailLauncher(activity, res2CreateOrderResponse);
            if (!activity.isFinishing()) {
              MaterialAlertDialogBuilder dialogBuilderVar = new MaterialAlertDialogBuilder(activity);
              MaterialAlertDialogBuilder params = dialogBuilderVar;
              params.setTitle("Seu pedido foi editado com sucesso!");
              params.setMessage(null);
              dialogBuilderVar.setNeutralButton(2131952202, new DialogClickListener(orderDetailLauncherVar, 0));
              dialogBuilderVar.create().show();

              try {
                ToastHelper.show(activity, null);
              } catch (Exception exception) {
                exception.printStackTrace();
              }
            }
          } else {
            // 406: the cart has problems; list them and send the user back to the cart.
            if (res1Int == 406) {
              // Example: two cart errors become one message with the errors on two lines, a blank
              // line, then the redirect notice. An empty error list falls back to a string
              // resource. The limit of -1 joins every error with no truncation.
              List errorList = CartChecker.collectCartErrors(res3List);
              res4String = !errorList.isEmpty()
                  ? kotlin.collections.CollectionsKt.joinToString((Iterable) errorList, "\n", "", "", -1, "...", null)
                      .concat("\n\nVocê será redirecionado à tela de carrinho, após isso tente concluir seu pedido novamente.")
                  : activity.getString(2131951732);
            }

            // Any non-null message, rewritten for 406 or kept as received for other codes, is
            // shown under the title Atenção! and is also passed to ToastHelper.
            if (!activity.isFinishing()) {
              MaterialAlertDialogBuilder dialogBuilderVar = new MaterialAlertDialogBuilder(activity);
              MaterialAlertDialogBuilder params = dialogBuilderVar;
              params.setTitle("Atenção!");
              params.setMessage(res4String);
              ActivityNavigator.showWithPositiveButton(null, dialogBuilderVar, 2131952202);

              try {
                ToastHelper.show(activity, res4String);
              } catch (Exception exception) {
                exception.printStackTrace();
              }
            }
          }

          return Unit.INSTANCE;
        }

        /**
         * The arity of 4 matches the four-argument invoke above.
         */
        public SaveOrderHandler() {
          super(4);
        }
      }
      // The loading dialog shown above stays open until this handler runs and dismisses it.
      apiServiceVar.finishOrderEditing(it, new SaveOrderHandler());
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflated without a parent; setContentView attaches the root below.
    View view = this.getLayoutInflater().inflate(2131558666, null, false);
    // Binds the required views; missingId holds the first one that is not found.
    ConstraintLayout root = null;
    int missingId = 2131362008;
    // All ten lookups must succeed, in this order. The button, the linear layout, two of the text
    // views and the app bar are only checked for presence and are not kept in the binding.
    RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362008);
    if (itemsList != null) {
      missingId = 2131362117;
      if ((Button) ViewBindings.findChildViewById(view, 2131362117) != null) {
        missingId = 2131362453;
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362453) != null) {
          missingId = 2131362585;
          TextView upperText = (TextView) ViewBindings.findChildViewById(view, 2131362585);
          if (upperText != null) {
            missingId = 2131362586;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362586) != null) {
              missingId = 2131362618;
              TextView lowerText = (TextView) ViewBindings.findChildViewById(view, 2131362618);
              if (lowerText != null) {
                missingId = 2131362619;
                if ((TextView) ViewBindings.findChildViewById(view, 2131362619) != null) {
                  missingId = 2131363003;
                  EditText searchInput = (EditText) ViewBindings.findChildViewById(view, 2131363003);
                  if (searchInput != null) {
                    missingId = 2131363021;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363021);
                    if (toolbar != null) {
                      missingId = 2131363022;
                      if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131363022) != null) {
                        root = (ConstraintLayout) view;
                        this.binding = new OrderEditingCheckoutBinding(root, itemsList, upperText, lowerText, searchInput, toolbar);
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
    // Example: if the toolbar is absent, missingId still holds the toolbar's id, and the message
    // names that resource.
    if (root == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

    this.setContentView(root);
    // binding is set in the same branch as root, so once the throw above is passed, this check
    // does not fire.
    OrderEditingCheckoutBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // The toolbar becomes the action bar, with an up button and an empty title.
    this.setSupportActionBar((Toolbar) currentBinding.toolbar);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null)
      actionBar.setDisplayHomeAsUpEnabled(true);

    actionBar = this.getSupportActionBar();
    if (actionBar != null)
      actionBar.setTitle("");

    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    ((EditText) currentBinding.searchInput).setOnFocusChangeListener(new OrderSearchFocusListener(this));

    // Called with a product to add. It looks up the editing order's item with the same id to
    // decide which product object goes into the cart.
    final class AddProductHandler extends Lambda implements Function1 {
      @Override
      public final Object invoke(Object value) {
        Product product = (Product) value;
        Intrinsics.checkNotNullParameter(product, "product");

        Order editingOrder = Cart.getEditingOrder();
        Double newPrice = null;
        List<OrderItem> orderItems;
        OrderItem matchingItem = null;

        // The first item whose itemId equals the product id wins. With no editing order or no
        // items, matchingItem stays null and the plain add below runs.
        if (editingOrder != null && (orderItems = editingOrder.getOrderItems()) != null) {
          Iterator iterator = ((Iterable) orderItems).iterator();
          while (iterator.hasNext()) {
            OrderItem candidate = (OrderItem) iterator.next();
            if (product.getId() == candidate.getItemId()) {
              matchingItem = candidate;
              break;
            }
          }
        }

        // When the order item was re-priced, the re-priced product is added instead.
        if ((matchingItem != null ? matchingItem.getNewlyPricedProduct() : null) != null) {
          double price = product.getPrice();
          Product newlyPricedProduct = matchingItem.getNewlyPricedProduct();
          if (newlyPricedProduct != null)
            newPrice = newlyPricedProduct.getPrice();

          // Prices are compared exactly as doubles. Example: a product at 10.0 with a re-priced
          // product at 12.5 adds the re-priced product with CheckoutCallbacks. Equal prices of
          // 10.0 fall through and add the product itself with OrderEditingReloadAction.
          if (newPrice == null || price != newPrice.doubleValue()) {
            Product repricedProduct = matchingItem.getNewlyPricedProduct();
            Intrinsics.checkNotNull(repricedProduct);
            OrderEditingCheckoutActivity activity = OrderEditingCheckoutActivity.this;
            Cart.addProduct(Cart.Companion.getInstance(), repricedProduct, activity,
                    OrderItemOrigin.SEARCHING, null, null, new CheckoutCallbacks(activity, 1), 56);
            return Unit.INSTANCE;
          }
        }

        Cart cartSecond = Cart.Companion.getInstance();
        OrderItemOrigin origin = OrderItemOrigin.SEARCHING;
        OrderEditingCheckoutActivity ctx = OrderEditingCheckoutActivity.this;
        Cart.addProduct(cartSecond, product, ctx, origin, null, null, new OrderEditingReloadAction(ctx), 56);
        return Unit.INSTANCE;
      }

      public AddProductHandler() {
        super(1);
      }
    }
    AddProductHandler addHandler = new AddProductHandler();

    // Removes the product from the shared cart, then asks for a list refresh through refreshCart.
    final class RemoveProductHandler extends Lambda implements Function1 {
      @Override
      public final Object invoke(Object it) {
        Product p0 = (Product) it;
        Intrinsics.checkNotNullParameter(p0, "it");
        Cart.removeProduct(Cart.Companion.getInstance(), p0);
        OrderEditingCheckoutActivity.this.refreshCart();
        return Unit.INSTANCE;
      }

      public RemoveProductHandler() {
        super(1);
      }
    }
    RemoveProductHandler removeHandler = new RemoveProductHandler();

    // Opens a text dialog prefilled with the cart's preference note for the product. The positive
    // button passes the input, the product and the activity to OrderItemEditListener, and the
    // negative button uses DialogCancelListener.
    final class PriceClickHandler extends Lambda implements Function1 {
      @Override
      public final Object invoke(Object it) {
        Product product = (Product) it;
        Intrinsics.checkNotNullParameter(product, "it");

        OrderEditingCheckoutActivity activity = OrderEditingCheckoutActivity.this;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle(2131952245);

        EditText preferenceInput = new EditText(activity);
        preferenceInput.setInputType(131073);

        String existingPreference = Cart.Companion.getInstance().getPreferenceNote(product);

        preferenceInput.setText(existingPreference);
        builder.setView(preferenceInput);

        builder.setPositiveButton(2131951806, new OrderItemEditListener(preferenceInput, product, activity));
        builder.setNegativeButton(2131951719, new DialogCancelListener());

        builder.show();
        return Unit.INSTANCE;
      }

      public PriceClickHandler() {
        super(1);
      }
    }
    PriceClickHandler priceClickHandler = new PriceClickHandler();

    // Stores the EditText the adapter reports in quantityInput.
    final class InputFocusHandler extends Lambda implements Function1 {
      @Override
      public final Object invoke(Object it) {
        EditText input = (EditText) it;
        Intrinsics.checkNotNullParameter(input, "it");
        OrderEditingCheckoutActivity.this.quantityInput = input;
        return Unit.INSTANCE;
      }

      public InputFocusHandler() {
        super(1);
      }
    }
    InputFocusHandler inputHandler = new InputFocusHandler();

    // Receives the product, a quantity and the EditText it came from. The cart amount is taken
    // from the EditText's text, while CartTotalsUpdater gets the quantity argument.
    final class QuantityChangeHandler extends Lambda implements Function3 {
      @Override
      public final Object invoke(Object p0, Object amount, Object editText) {
        Product product = (Product) p0;
        int quantity = ((Number) amount).intValue();
        EditText quantityInput = (EditText) editText;
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(quantityInput, "editText");

        OrderEditingCheckoutActivity activity = OrderEditingCheckoutActivity.this;

        OrderEditingCheckoutBinding binding = activity.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        // Nothing happens while the RecyclerView is computing its layout, so neither the cart
        // change nor the totals update runs mid-layout.
        if (!((RecyclerView) binding.recyclerView).isComputingLayout()) {
          String timeString = quantityInput.getText().toString();
          // Example: the text "12" sets the amount to 12. Empty or non-numeric text such as "1a"
          // leaves the cart amount unchanged, yet CartTotalsUpdater is still posted.
          Number parsedNumber = kotlin.text.StringsKt.toIntOrNull(timeString);
          if (parsedNumber != null) {
            int newQuantity = parsedNumber.intValue();
            Cart cart = Cart.Companion.getInstance();
            Cart.setProductAmountFromActivity(cart, product, newQuantity, true, CoreApplication.callbacks.cartListener, 32);
          }

          activity.runOnUiThread(new CartTotalsUpdater(product, activity, quantity));
        }

        return Unit.INSTANCE;
      }

      public QuantityChangeHandler() {
        super(3);
      }
    }
    QuantityChangeHandler quantityHandler = new QuantityChangeHandler();

    // Shows the cart's preferences dialog for the product, with an OrderEditingRetryAction for
    // this activity attached.
    final class PreferencesClickHandler extends Lambda implements Function1 {
      @Override
      public final Object invoke(Object product) {
        Product product1 = (Product) product;
        Intrinsics.checkNotNullParameter(product1, "it");
        Cart cart = Cart.Companion.getInstance();
        OrderEditingCheckoutActivity activity = OrderEditingCheckoutActivity.this;
        cart.showPreferencesDialog(activity, product1, new OrderEditingRetryAction(activity));
        return Unit.INSTANCE;
      }

      public PreferencesClickHandler() {
        super(1);
      }
    }
    PreferencesClickHandler dialogListener = new PreferencesClickHandler();

    // CartAdapter takes the handlers by position: add, remove, preference note, input, quantity,
    // then preferences.
    CartAdapter adapter = new CartAdapter(addHandler, removeHandler, priceClickHandler, inputHandler, quantityHandler, dialogListener);

    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    ((RecyclerView) currentBinding.recyclerView).addOnLayoutChangeListener(new ConfirmClickListener(this, 1));

    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    ((RecyclerView) currentBinding.recyclerView).setAdapter(adapter);

    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
    ((RecyclerView) currentBinding.recyclerView).setLayoutManager(layoutManager);

    // The launching intent gets the same deep-link check that onNewIntent applies.
    Intent intent = this.getIntent();
    Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
    Context context = this.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
    String action = intent.getAction();
    final Uri data = intent.getData();
    // A deep link opened here restarts the app from the splash screen.
    if (Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null)
      ActivityNavigator.startActivity(context, SplashActivity.class, 268468224);
  }

  /**
   * Applies the deep-link check to each intent delivered to an instance that is already running.
   */
  @Override
  public final void onNewIntent(Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    super.onNewIntent(intent);
    Intent currentIntent = intent;
    Intrinsics.checkNotNullExpressionValue(currentIntent, "getIntent(...)");
    Context context = this.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
    String action = currentIntent.getAction();
    final Uri data = currentIntent.getData();
    if (Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null)
      ActivityNavigator.startActivity(context, SplashActivity.class, 268468224);
  }

  /** refreshCart under the name the add-to-order callback calls once a product was added. */
  public final void refreshOrder() {
    refreshCart();
  }

  /**
   * runOnUiThread runs DelayedTaskRunnable at once when already on the UI thread and posts it
   * otherwise, so cart callbacks can call this from any thread.
   */
  public final void refreshCart() {
    this.runOnUiThread(new DelayedTaskRunnable(this, 1));
  }

  @Override
  public final void onResume() {
    // The refresh runs on every resume, including the first one after onCreate, and is followed by
    // the screen-view log.
    super.onResume();
    this.refreshCart();
    AnalyticsEvents.logScreenView(this, "tela_edicao_pedido");
  }
}
