/*
 * Saves the current cart into an existing customer list chosen from a list dialog. The clicked
 * index picks a ProductList from the captured lists. Its id and name go to
 * ApiService.saveMarketList together with the market id, the customer id and the cart's
 * product-amount pairs. OrderResultHandler in mode 3 receives the result.
 */
package app.listeners;

import android.content.DialogInterface;

import api.ApiService;
import app.impulse.BrandSession;
import services.AppServices;
import app.ui.handlers.OrderResultHandler;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.singletons.Cart;
import login.LoginResultHelper;

import java.util.ArrayList;
import java.util.List;

public final class CartListChoiceListener implements DialogInterface.OnClickListener {
    public final List lists;
    public final CartActivityV2 activity;

    public CartListChoiceListener(List list, CartActivityV2 cartActivityV2) {
        this.lists = list;
        this.activity = cartActivityV2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        List list = this.lists;
        Intrinsics.checkNotNullParameter(list, "$lists");
        CartActivityV2 cartActivityV2 = this.activity;
        Intrinsics.checkNotNullParameter(cartActivityV2, "this$0");
        // i2 is the clicked item's index, so lists must be in the same order as the rows shown in
        // the dialog.
        ProductList productList = (ProductList) list.get(i2);
        int i3 = CartActivityV2.DEFAULT_VALUE;
        int id = productList.getId();
        String name = productList.getName();
        Market market = BrandSession.getMarket();
        String id2 = market != null ? market.getId() : null;
        // Without a selected market, the request still goes out with an empty market id.
        if (id2 == null) {
            id2 = "";
        }
        Number customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        // With no logged-in customer id, nothing is sent and the click has no visible effect.
        if (customerId != null) {
            int intValue = customerId.intValue();
            ArrayList productIdAmounts = Cart.Companion.getInstance().getProductIdAmounts();
            // Unlike the list-creation paths in ListSelectionListener and ProductQuantityListener,
            // this call passes an existing list id and true for the seventh argument.
            AppServices.INSTANCE.getApiService().saveMarketList(id2, id, name, intValue, productIdAmounts, new ArrayList(), true, new OrderResultHandler(cartActivityV2, 3));
        }
    }
}
