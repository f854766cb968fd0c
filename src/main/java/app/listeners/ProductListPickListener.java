/*
 * Dialog click handler for choosing one of the customer's product lists; it saves the current cart
 * contents into the chosen list. The clicked index selects the list, and that list's id and name
 * are sent along with the market id, the customer id and the cart's product amounts.
 * CartActionLambda kind 5 receives the result.
 */
package app.listeners;

import android.content.DialogInterface;

import api.ApiService;
import app.catalog.ui.CartActionLambda;
import app.impulse.BrandSession;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.singletons.Cart;
import kotlin.jvm.internal.Intrinsics;
import login.LoginResultHelper;
import services.AppServices;

import java.util.ArrayList;
import java.util.List;

public final class ProductListPickListener implements DialogInterface.OnClickListener {
  public final List lists;
  public final CartActivity activity;

  public ProductListPickListener(List list, CartActivity cartActivity) {
    this.lists = list;
    this.activity = cartActivity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    List list = this.lists;
    Intrinsics.checkNotNullParameter(list, "$lists");
    CartActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // i is the clicked item's index, so lists must be in the same order as the items shown. For
    // example, clicking the third entry picks lists.get(2).
    ProductList productList = (ProductList) list.get(i);
    int defaultFlag = CartActivity.DEFAULT_FLAG;
    int id = productList.getId();
    String name = productList.getName();
    Market market = BrandSession.getMarket();
    String str;
    // A missing market or market id becomes an empty string instead of stopping the save.
    if (market == null || (str = market.getId()) == null) {
      str = "";
    }
    Number number = LoginResultHelper.getCustomerId(Customer.Companion);
    // Without a customer id no request is sent. Unlike CartNoteDialogListener, which passes no
    // list id and false, this call names an existing list and passes true.
    if (number != null) {
      int intValue = number.intValue();
      ArrayList productIdAmounts = Cart.Companion.getInstance().getProductIdAmounts();
      // last argument is the default-arguments bitmask
      ApiService.DefaultImpls.saveProductList$default(
          AppServices.INSTANCE.getApiService(),
          str,
          id,
          name,
          intValue,
          productIdAmounts,
          true,
          new CartActionLambda(activity, 5),
          32);
    }
  }
}
