/*
 * Adds the product currently shown in the product-detail pager to the list the user picked in a
 * dialog. The clicked position indexes the same lists used to build the dialog rows. The list's id
 * and name, the market id, the logged-in customer id and one product entry are sent to
 * saveMarketList, and its result goes to an ActivityResultLambda on the activity.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.viewpager2.widget.ViewPager2;

import views.binding.ProductDetailBinding;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.products.model.Product;
import app.ui.handlers.ActivityResultLambda;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import login.LoginResultHelper;
import services.AppServices;

import java.util.ArrayList;
import java.util.List;

public final class ProductListChoiceListener implements DialogInterface.OnClickListener {
    public final List lists;
    public final ProductDetailActivity activity;

    public ProductListChoiceListener(List lists, ProductDetailActivity productDetailActivity) {
        this.lists = lists;
        this.activity = productDetailActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        List lists = this.lists;
        Intrinsics.checkNotNullParameter(lists, "$lists");
        ProductDetailActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // which is used directly as an index into lists, whose order matches the dialog rows.
        ProductList list = (ProductList) lists.get(which);

        int listId = list.getId();
        String listName = list.getName();
        String marketId = this$0.getMarketId();
        Number customerId = LoginResultHelper.getCustomerId(Customer.Companion);

        // A null customer id makes the click do nothing.
        if (customerId != null) {
            int customerId2 = customerId.intValue();
            ArrayList products = this$0.products;
            ProductDetailBinding binding = this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The product comes from the activity's products list at the pager's current page.
            Product product = (Product) products.get(((ViewPager2) binding.viewPager).getCurrentItem());
            Integer productId = product.getId();
            Pair productPair = new Pair<>("product_id", productId);
            // At least 1 is sent. Example: a product with 0 in the cart is saved with amount 1,
            // and one with 3 keeps 3.
            Integer amount = Math.max(product.getAmountInCart(), 1);
            // The payload is a one-element list holding a map of product_id and amount.
            List params = CollectionsKt.listOf(MapsKt.mapOf(productPair, new Pair<>("amount", amount)));

            AppServices.INSTANCE.getApiService().saveMarketList(marketId, listId, listName, customerId2, params, new ArrayList(), false, new ActivityResultLambda(this$0, 3));
        }
    }
}
