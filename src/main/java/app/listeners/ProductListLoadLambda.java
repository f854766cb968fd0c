/*
 * Starts an invite request for the activity's received list and leaves the response to the
 * handler. The loading dialog it shows is not dismissed anywhere in this class.
 */
package app.listeners;

import api.ApiService;
import app.tabs.LoadingDialogManager;
import app.ui.handlers.ActivityResultLambda;
import com.caltanor.core.activities.ProductListDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import services.AppServices;

/**
 * Shows the loading dialog, then invites the phone (name) to the received list (POST /invite).
 * ActivityResultLambda kind 4 takes the response.
 */
public final class ProductListLoadLambda extends Lambda implements Function0 {
  public final ProductListDetailActivity activity;
  public final String name;

  public ProductListLoadLambda(ProductListDetailActivity productListDetailActivity, String str) {
    super(
        0);
    activity = productListDetailActivity;
    name = str;
  }

  @Override
  public final Object invoke() {
    LoadingDialogManager.show(activity);
    ApiService apiService = AppServices.INSTANCE.getApiService();
    // receivedList must already be set on the activity. Its id selects the list, and name is sent
    // unchanged.
    int id = activity.receivedList.getId();
    apiService.inviteToMarketList(id, name, new ActivityResultLambda(activity, 4));
    return Unit.INSTANCE;
  }
}
