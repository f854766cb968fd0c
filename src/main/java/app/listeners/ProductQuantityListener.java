/*
 * Positive-button handler on the product-detail screen that creates a customer list named by the
 * dialog text. The list holds the product on the current pager page. The product is sent as a
 * one-entry list of product_id and amount maps, the same shape ListSelectionListener sends.
 * ActionDispatcher in mode 2 receives the result.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import brand.ActionDispatcher;
import api.ApiService;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import services.AppServices;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.products.model.Product;
import login.LoginResultHelper;
import views.binding.ProductDetailBinding;

import java.util.ArrayList;
import java.util.List;

public final class ProductQuantityListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final ProductDetailActivity activity;

    public ProductQuantityListener(EditText editText, ProductDetailActivity productDetailActivity) {
        this.input = editText;
        this.activity = productDetailActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = ProductDetailActivity.defaultIndex;
        EditText editText = this.input;
        Intrinsics.checkNotNullParameter(editText, "$edt");
        ProductDetailActivity productDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
        // Trimming means "  Snacks " is saved as "Snacks"; a blank field sends an empty name.
        String trim = StringsKt.trim((CharSequence) editText.getText().toString()).toString();
        ArrayList<Product> arrayList = productDetailActivity.products;
        ProductDetailBinding productDetailBinding = productDetailActivity.binding;
        if (productDetailBinding != null) {
            // The pager's current item indexes products, so both must stay in the same order.
            Product product = arrayList.get(((ViewPager2) productDetailBinding.productList).getCurrentItem());
            Product product2 = product;
            // The amount is raised to at least 1: a product with 0 in the cart is listed with 1,
            // while one with 4 keeps 4.
            List items = CollectionsKt.listOf(MapsKt.mapOf(new Pair("product_id", product2.getId()), new Pair("amount", Integer.valueOf(Math.max(product2.getAmountInCart(), 1)))));
            String marketId = productDetailActivity.getMarketId();
            Number customerId = LoginResultHelper.getCustomerId(Customer.Companion);
            // With no customer id, the request is skipped silently.
            if (customerId != null) {
                int intValue = customerId.intValue();
                // The list id is null here, as on the other creation paths, while the paths that
                // pick a list pass that list's existing id.
                AppServices.INSTANCE.getApiService().saveMarketList(marketId, null, trim, intValue, items, new ArrayList(), false, new ActionDispatcher(productDetailActivity, 2));
                return;
            }
            return;
        }
        // Reached only when the activity's lateinit binding was never set.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
