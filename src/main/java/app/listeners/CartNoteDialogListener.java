/*
 * Dialog click handler that saves the current cart as a product list named from the text typed in
 * the dialog's EditText. It collects the trimmed text, the cart's product and amount list, the
 * current market id and the logged-in customer's id. It sends them through the API service, and a
 * CartResultHandler receives the response.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import api.ApiService;
import app.checkout2.CartResultHandler;
import app.impulse.BrandSession;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.Cart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import login.LoginResultHelper;
import services.AppServices;

import java.util.ArrayList;

public final class CartNoteDialogListener implements DialogInterface.OnClickListener {
  public final EditText editText;
  public final CartActivity cartActivity;

  public CartNoteDialogListener(EditText editText, CartActivity cartActivity) {
    this.editText = editText;
    this.cartActivity = cartActivity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    int defaultFlag = CartActivity.DEFAULT_FLAG;
    EditText editText = this.editText;
    Intrinsics.checkNotNullParameter(editText, "$edt");
    CartActivity cartActivity = this.cartActivity;
    Intrinsics.checkNotNullParameter(cartActivity, "this$0");
    // Leading and trailing whitespace is dropped, so "  Weekly  " is saved as "Weekly", and an
    // all-blank entry becomes an empty name.
    String trim = StringsKt.trim(editText.getText().toString()).toString();
    ArrayList productIdAmounts = Cart.Companion.getInstance().getProductIdAmounts();
    Market market = BrandSession.getMarket();
    String str;
    // Falls back to an empty market id when no market is selected or the market has no id, so the
    // save still goes out.
    if (market == null || (str = market.getId()) == null) {
      str = "";
    }
    Number number = LoginResultHelper.getCustomerId(Customer.Companion);
    // Guard: without a logged-in customer id the click does nothing and no request is sent.
    if (number != null) {
      // last argument is the default-arguments bitmask
      ApiService.DefaultImpls.saveProductList$default(
          AppServices.INSTANCE.getApiService(),
          str,
          null,
          trim,
          number.intValue(),
          productIdAmounts,
          false,
          new CartResultHandler(cartActivity, 1),
          98);
    }
  }
}
