/*
 * Screen where the user types a product suggestion and sends it to the API for the current market.
 * onCreate inflates the layout, checks that every required view exists and keeps the text input in
 * the binding. A VIEW intent carrying a URI is passed on to SplashActivity in a new task, both at
 * creation and in onNewIntent. sendSuggestion checks the input length, shows the loading dialog
 * and posts the suggestion. The inner callback then dismisses the dialog, clears the input and
 * confirms with a toast.
 */
package com.caltanor.core.activities;

import databinding.ProductSuggestionBinding;

import kotlin.Unit;

import app.toast.ToastHolder;

import feedback.ToastHelper;

import app.navigation.ActivityNavigator;

import app.impulse.BrandSession;

import app.crm2.AnalyticsEvents;

import app.tabs.LoadingDialogManager;

import services.AppServices;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import login2.BackAwareActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Market;

public final class ProductSuggestionActivity extends BackAwareActivity {
  public ProductSuggestionBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated with no parent and not attached; the root is attached later by setContentView.
    View view = getLayoutInflater().inflate(2131558708, null, false);
    // Every required view is looked up in turn; viewId holds the one reported if missing.
    int viewId = 2131361931;
    // The other views are only checked for presence. Only the EditText is stored in the binding.
    if ((ImageButton) ViewBindings.findChildViewById(view, 2131361931) != null) {
      viewId = 2131362935;
      EditText input = (EditText) ViewBindings.findChildViewById(view, 2131362935);
      if (input != null) {
        viewId = 2131362936;
        if ((Button) ViewBindings.findChildViewById(view, 2131362936) != null) {
          viewId = 2131363015;
          if ((TextView) ViewBindings.findChildViewById(view, 2131363015) != null) {
            viewId = 2131363021;
            if ((Toolbar) ViewBindings.findChildViewById(view, 2131363021) != null) {
              viewId = 2131363022;
              if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131363022) != null) {
                // The cast relies on the layout's root view being a RelativeLayout.
                RelativeLayout root = (RelativeLayout) view;
                binding = new ProductSuggestionBinding(root, input);
                setContentView(root);

                // A failure while showing this toast is logged and does not stop the screen from
                // opening.
                try {
                  ToastHelper.show(getApplicationContext(), getString(2131952338));
                } catch (Exception x) {
                  x.printStackTrace();
                }

                Intent intent = getIntent();
                Context context = getApplicationContext();
                String action = intent.getAction();
                Uri data = intent.getData();
                // A VIEW intent with a URI starts SplashActivity in a new, cleared task, so
                // SplashActivity handles the link instead of this screen.
                if (Intent.ACTION_VIEW.equals(action) && data != null) {
                  ActivityNavigator.openActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                return;
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. The resource name makes the exception message
    // readable.
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onNewIntent(Intent intent) {
    // Intents delivered to an already running instance get the same deep-link redirect as
    // onCreate.
    Intrinsics.checkNotNullParameter(intent, "intent");
    super.onNewIntent(intent);

    Intent thisActivity = intent;
    Context context = getApplicationContext();
    String action = thisActivity.getAction();
    Uri data = thisActivity.getData();
    if (Intent.ACTION_VIEW.equals(action) && data != null) {
      ActivityNavigator.openActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

  }



  public final void sendSuggestion(View v) {
    // The length must exceed 3: a 4-character entry is sent, and a 3-character one gets the
    // warning toast. Spaces count toward the length.
    if (((EditText) binding.input).getText().length() > 3) {
      String userId = CoreApplication.Companion.getPreferences().getString("PUSH_USER_ID_KEY");
      String suggestion = ((EditText) binding.input).getText().toString();

      LoadingDialogManager.show(ProductSuggestionActivity.this);
      Market market = BrandSession.getCurrentMarket();
      String marketId;
      // With no current market, or a market without an id, an empty string is sent as the market
      // id.
      if (market == null || (marketId = market.getId()) == null) {
        marketId = "";
      }
      // The loading dialog stays up until SuggestionSentCallback runs and dismisses it.
      AppServices.INSTANCE.getApiService().suggestProduct(
          marketId,
          userId,
          suggestion,
          new SuggestionSentCallback()
      );
    } else {
      Log.d("A", "Não é possível fazer uma sugestão com menos de 4 letras");
      // Same shared-toast handling as elsewhere: the previous toast is cancelled before this one
      // is shown.
      Toast previous = ToastHolder.toast;
      if (previous != null) {
        previous.cancel();
      }
      ToastHolder.toast = null;
      Toast toast = Toast.makeText(this, "Não é possível fazer uma sugestão com menos de 4 letras", Toast.LENGTH_LONG);
      ToastHolder.toast = toast;
      if (toast != null) {
        toast.show();
      }
    }
  }

  public final void back(View v) {
    // Finishing returns to whichever activity is below this one in the task.
    finish();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Logged on every resume, so returning to the screen counts as another view.
    AnalyticsEvents.trackScreenView(this, "tela_sugestao_produtos");
  }

  /**
   * Runs when the suggestion request completes. It dismisses the loading dialog, clears the input
   * so the same text is not resent and shows a short confirmation toast.
   */
  private final class SuggestionSentCallback extends Lambda implements Function1 {
    SuggestionSentCallback() {
      super(1);
    }

    @Override
    public final Object invoke(Object o) {
      if (LoadingDialogManager.dialog != null && LoadingDialogManager.dialog.isShowing()) {
        if (LoadingDialogManager.dialog != null) {
          LoadingDialogManager.dialog.dismiss();
        }
      }
      ((EditText) binding.input).setText("");
      Log.d("A", "Produto sugerido com sucesso!");
      Toast previous = ToastHolder.toast;
      if (previous != null) {
        previous.cancel();
      }
      ToastHolder.toast = null;
      Toast toast = Toast.makeText(ProductSuggestionActivity.this, "Produto sugerido com sucesso!", Toast.LENGTH_SHORT);
      ToastHolder.toast = toast;
      if (toast != null) {
        toast.show();
      }
      return Unit.INSTANCE;
    }
  }
}
