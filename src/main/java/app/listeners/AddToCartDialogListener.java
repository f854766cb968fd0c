/*
 * Saves a one-item market list for the product on the current pager page when the dialog's confirm
 * button is clicked. The trimmed text from the edit field, the activity's tracking id and the
 * logged-in customer id are passed to the API service along with that item. The result goes to a
 * UiActionLambda bound to the activity. Nothing is sent when no customer id is found.
 */
package app.listeners;

import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import android.content.DialogInterface;
import android.widget.EditText;

import api.ApiService;
import app.catalog.ui.UiActionLambda;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.model.Customer;
import com.caltanor.core.products.model.Product;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import login.LoginResultHelper;
import services.AppServices;
import views.binding.ProductDetailBinding;

import java.util.ArrayList;
import java.util.List;

public final class AddToCartDialogListener implements DialogInterface.OnClickListener {
   public final EditText edt;
   public final ProductDetailActivityV2 activity;

   public AddToCartDialogListener(EditText edt, ProductDetailActivityV2 activity) {
      this.edt = edt;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int initialIndex = ProductDetailActivityV2.INITIAL_INDEX;
      EditText edt = this.edt;
      Intrinsics.checkNotNullParameter(edt, "$edt");
      ProductDetailActivityV2 activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      String text = StringsKt.trim(edt.getText().toString()).toString();
      ArrayList products = activity.products;
      ProductDetailBinding binding = activity.binding;
      // The Kotlin helper always throws when the binding is not set yet, so the throw below is
      // never reached.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The pager position is used as an index into products, so the pager pages and the list must
      // stay in the same order and size.
      Product product = (Product)products.get(binding.pager.getCurrentItem());
      Pair productIdPair = new Pair("product_id", product.getId());
      // The amount is at least 1: a product with 0 in the cart is saved with amount 1, and one
      // with 3 keeps 3.
      Integer amount = Math.max(product.getAmountInCart(), 1);
      List items = CollectionsKt.listOf(MapsKt.mapOf(productIdPair, new Pair("amount", amount)));
      String trackingId = activity.getTrackingId();
      Number customerId = LoginResultHelper.getCustomerId(Customer.Companion);
      if (customerId != null) {
         int customerIdValue = customerId.intValue();
         AppServices.INSTANCE.getApiService().saveMarketList(trackingId, null, text, customerIdValue, items, new ArrayList(), false, new UiActionLambda(activity, 4));
      }
   }
}
