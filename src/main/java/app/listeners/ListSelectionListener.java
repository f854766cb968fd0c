/*
 * Positive-button handler that saves products to a customer list through
 * ApiService.saveMarketList, in one of two modes fixed at construction. Mode 0, used by
 * AddItemDialogListener on the cart screen, creates a new list named by the trimmed dialog text
 * and filled with every cart product amount. Any other mode adds the product shown in the
 * product-detail pager to the existing list picked by the clicked index. target and activity are
 * loosely typed and cast per mode. The caller must pass an EditText with a CartActivityV2 for mode
 * 0, and a List of ProductList with a ProductDetailActivityV2 otherwise.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import api.ApiService;
import app.checkout2.ResultCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.holder.HttpClientHolder;
import app.impulse.BrandSession;
import kotlin.Pair;
import services.AppServices;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import login.LoginResultHelper;
import login2.AuthActivity;
import login2.BackAwareActivity;
import views.binding.ProductDetailV2Binding;

import java.util.ArrayList;
import java.util.List;

public final class ListSelectionListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;
    public final BackAwareActivity activity;

    /**
     * A target or activity that does not match the mode fails with ClassCastException on click,
     * not here.
     */
    public ListSelectionListener(Object obj, BackAwareActivity authActivity, int i2) {
        this.type = i2;
        this.target = obj;
        this.activity = authActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        String str;
        AppServices services = AppServices.INSTANCE;
        switch (this.type) {
            case 0:
                int i4 = CartActivityV2.DEFAULT_VALUE;
                EditText editText = (EditText) this.target;
                Intrinsics.checkNotNullParameter(editText, "$edt");
                CartActivityV2 cartActivityV2 = (CartActivityV2) this.activity;
                Intrinsics.checkNotNullParameter(cartActivityV2, "this$0");
                // Surrounding whitespace is dropped from the name: "  Weekly " becomes "Weekly",
                // and a blank field sends an empty name.
                String trim = StringsKt.trim((CharSequence) editText.getText().toString()).toString();
                ArrayList productIdAmounts = Cart.Companion.getInstance().getProductIdAmounts();
                Market market = BrandSession.getMarket();
                // A missing market, or a market without an id, falls back to an empty string.
                if (market == null || (str = market.getId()) == null) {
                    str = "";
                }
                Number customerId = LoginResultHelper.getCustomerId(Customer.Companion);
                // Without a logged-in customer id, nothing is saved and the dialog simply closes.
                if (customerId != null) {
                    int intValue = customerId.intValue();
                    // The list id is null on this creation path; ResultCallback in mode 1 receives
                    // the result.
                    services.getApiService().saveMarketList(str, null, trim, intValue, productIdAmounts, new ArrayList(), false, new ResultCallback(cartActivityV2, 1));
                }
                return;
            default:
                List list = (List) this.target;
                Intrinsics.checkNotNullParameter(list, "$lists");
                ProductDetailActivityV2 productDetailActivityV2 = (ProductDetailActivityV2) this.activity;
                Intrinsics.checkNotNullParameter(productDetailActivityV2, "this$0");
                // i2 is the index of the clicked row, so the list order must match the rows in the
                // chooser.
                ProductList productList = (ProductList) list.get(i2);
                int i5 = ProductDetailActivityV2.INITIAL_INDEX;
                int id = productList.getId();
                String name = productList.getName();
                String marketId = productDetailActivityV2.getMarketId();
                Number customerId2 = LoginResultHelper.getCustomerId(Customer.Companion);
                if (customerId2 != null) {
                    int intValue2 = customerId2.intValue();
                    ArrayList products = productDetailActivityV2.products;
                    ProductDetailV2Binding productDetailV2Binding = productDetailActivityV2.binding;
                    if (productDetailV2Binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The product is the page currently shown in the pager, so products must stay
                    // aligned with the pager pages.
                    Product product = (Product) products.get(productDetailV2Binding.productPager.getCurrentItem());
                    // The amount is at least 1, so a product not yet in the cart is still added: 0
                    // in the cart sends 1, and 3 sends 3.
                    List items = CollectionsKt.listOf(MapsKt.mapOf(new Pair("product_id", product.getId()), new Pair("amount", Integer.valueOf(Math.max(product.getAmountInCart(), 1)))));
                    services.getApiService().saveMarketList(marketId, id, name, intValue2, items, new ArrayList(), false, new HttpClientHolder(productDetailActivityV2, 1));
                }
                return;
        }
    }
}
