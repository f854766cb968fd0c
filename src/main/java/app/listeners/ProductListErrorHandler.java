/*
 * Response callback for product list requests. A null error string means success and triggers
 * loadProductLists on the activity. Any non-null string shows a long toast with a fixed message
 * that includes the customer id.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.ProductListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.toast.ToastHolder;

public final class ProductListErrorHandler extends Lambda implements Function1 {
  public final ProductListActivity activity;
  public final int customerId;

  public ProductListErrorHandler(ProductListActivity productListActivity, int i) {
    super(
        1);
    activity = productListActivity;
    customerId = i;
  }

  @Override
  public final Object invoke(Object p1) {
    String str = (String) p1;
    ProductListActivity productListActivity = this.activity;
    if (str == null) {
      int defaultIndex = ProductListActivity.DEFAULT_INDEX;
      productListActivity.loadProductLists();
    } else {
      // The server's error text itself is not shown. For customer 42 the message ends with "(42)".
      String string = "Ocorreram erros ao recuperar sua lista (" + this.customerId + ")";
      Intrinsics.checkNotNullParameter(productListActivity, "context");
      Log.d("A", String.valueOf(string));
      // The previous shared toast is canceled before being replaced, so only the latest message
      // stays visible.
      Toast toast = ToastHolder.toast;
      if (toast != null) {
        toast.cancel();
      }
      ToastHolder.toast = null;
      Toast makeText = Toast.makeText(productListActivity, string, Toast.LENGTH_LONG);
      ToastHolder.toast = makeText;
      if (makeText != null) {
        makeText.show();
      }
    }
    return Unit.INSTANCE;
  }
}
