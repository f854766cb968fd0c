/*
 * A one-argument callback whose behaviour is chosen by the kind passed at construction, with the
 * owner cast differently for each kind. Kind 0 removes a product through the OrderPaymentFragment,
 * and kind 1 tells whether an AddressBottomSheet's text input holds anything besides spaces. Kind
 * 2 adds a product to the shared Cart from ProductDetailActivityV2 and logs the add. Kind 3
 * unpacks three JSON fields into a Function4 owner, and any other kind opens coupons or shows a
 * toast, depending on the list it receives. Only kind 1 returns a Boolean; the rest return
 * S9.q_2.a or Unit.INSTANCE.
 */
package app.catalog.ui;

import app.crm2.AnalyticsEvents;
import app.checkout2.AddressBottomSheet;
import app.listeners.CartRefreshAction;
import app.menu.MarketMenuFragment;
import views.binding.AddressFormBinding;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.coupons.activities.CouponsActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.List;

import app.toast.ToastHolder;

import org.json.JSONObject;
import org.json.JSONException;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ActionDispatcher extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public ActionDispatcher(Object obj, int i) {
        super(1);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Product product = (Product) obj;
                ha.k_2.f(product, "it");
                ((OrderPaymentFragment) this.owner).removeFromCart(product);
                return S9.q_2.a;
            case 1:
                ha.k_2.f((EditText) obj, "it");
                AddressFormBinding addressFormBinding = ((AddressBottomSheet) this.owner).binding;
                if (addressFormBinding != null) {
                    // Only space characters are stripped, so "  " gives false and " a b" gives
                    // true; tabs or newlines still count as content.
                    return Boolean.valueOf(StringsKt.replace(String.valueOf(addressFormBinding.textInput.getText()), " ", "", false).length() > 0);
                }
                // When binding is null the case cannot return normally, because throw null
                // follows.
                ha.k_2.m("binding");
                throw null;
            case 2:
                Product product2 = (Product) obj;
                ha.k_2.f(product2, "it");
                ProductDetailActivityV2 productDetailActivityV2 = (ProductDetailActivityV2) this.owner;
                productDetailActivityV2.getClass();
                // Both list arguments are single-element lists holding null, the origin is
                // SEARCHING, and CartRefreshAction gets the activity; the cart add runs before the
                // analytics log.
                Cart.addProduct(Cart.Companion.getInstance(), product2, productDetailActivityV2, OrderItemOrigin.SEARCHING, CollectionsKt.listOf((Object) null), CollectionsKt.listOf((Object) null), new CartRefreshAction(productDetailActivityV2), 8);
                AnalyticsEvents.logAddToCart(productDetailActivityV2, product2);
                return S9.q_2.a;
            case 3:
                JsonText cursor = (JsonText) obj;
                Intrinsics.checkNotNullParameter(cursor, "it");
                JSONObject jsonObject = cursor.obj();
                try {
                // JSONObject.get throws JSONException when a key is absent, so all three keys must
                // be present. Values of another type become null: a weekday of 2 passes through,
                // but "2" or 2.5 arrives as null.
                Object obj2 = jsonObject.get("weekday");
                Integer num = obj2 instanceof Integer ? (Integer) obj2 : null;
                Object obj3 = jsonObject.get("time_interval");
                Integer num2 = obj3 instanceof Integer ? (Integer) obj3 : null;
                Object obj4 = jsonObject.get("send_time");
                ((Function4) this.owner).invoke(num, num2, obj4 instanceof String ? (String) obj4 : null, null);
                return Unit.INSTANCE;
                } catch (JSONException e) {
                    // A missing key fails the callback as the unchecked Kotlin call did.
                    throw new RuntimeException(e);
                }
            default:
                List list = (List) obj;
                MarketMenuFragment marketMenuFragment = (MarketMenuFragment) this.owner;
                // A null or empty list shows the toast; any non-empty list opens CouponsActivity
                // without passing the list along.
                if (list != null && !list.isEmpty()) {
                    marketMenuFragment.startActivity(new Intent(marketMenuFragment.requireActivity(), (Class<?>) CouponsActivity.class));
                    return S9.q_2.a;
                }
                Context context = marketMenuFragment.requireActivity();
                // ToastHolder.toast is shared with other listeners, so the previous toast is
                // cancelled and the slot replaced before this one is shown with duration 0,
                // Toast.LENGTH_SHORT.
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(context, context.getString(2131952182), 0);
                Log.d("A", context.getString(2131952182));
                Toast toast2 = ToastHolder.toast;
                if (toast2 == null) {
                    return S9.q_2.a;
                }
                toast2.show();
                return S9.q_2.a;
        }
    }
}
