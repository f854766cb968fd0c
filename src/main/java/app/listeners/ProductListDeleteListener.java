/*
 * Dialog click handler that deletes the given product list on the server for the logged-in
 * customer. The response goes to ProductListErrorHandler, which reloads the lists on success or
 * shows an error toast. The clicked button index is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.caltanor.core.activities.ProductListActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.ProductList;

import kotlin.jvm.internal.Intrinsics;
import login.LoginResultHelper;
import services.AppServices;

public final class ProductListDeleteListener implements DialogInterface.OnClickListener {
  public final ProductList list;
  public final ProductListActivity activity;

  public ProductListDeleteListener(ProductList productList, ProductListActivity productListActivity) {
    this.list = productList;
    this.activity = productListActivity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    int defaultIndex = ProductListActivity.DEFAULT_INDEX;
    ProductList productList = this.list;
    Intrinsics.checkNotNullParameter(productList, "$list");
    ProductListActivity productListActivity = this.activity;
    Intrinsics.checkNotNullParameter(productListActivity, "this$0");
    // The list id is read before the customer check. Without a customer id no request is sent. The
    // same customer id is also passed to the handler for its error message.
    int id = productList.getId();
    Number number = LoginResultHelper.getCustomerId(Customer.Companion);
    if (number != null) {
      int intValue = number.intValue();
      AppServices.INSTANCE.getApiService().deleteMarketList(id, intValue, new ProductListErrorHandler(productListActivity, intValue));
    }
  }
}
