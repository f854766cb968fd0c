/*
 * Runs when checkout is requested from the cart screen and picks one outcome from the current
 * order's delivery method and the Cart singleton's totals. Prescription products with a
 * home-delivery method open a delivery-method bottom sheet, and an empty cart shows a toast. Any
 * other cart is checked against the method's minimum price, then the item-quantity cap, then the
 * distinct-item cap, and only a cart that passes all three goes on to CRM login or the
 * age-restriction step. Toasts go through the shared ToastHolder slot, so a new toast replaces the
 * one held there.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.dialogs.AlertController;
import androidx.fragment.app.FragmentManager;

import app.checkout2.DeliveryMethodBottomSheet;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;
import common.AlertHelper;
import androidx.appcompat.app.AlertDialog;
import feedback.ToastHelper;
import app.format.CurrencyFormatter;
import app.impulse.BrandSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.toast.ToastHolder;

public final class CartCheckoutAction extends Lambda implements Function0 {
    /**
     * Cart screen that every branch uses for its fragment manager, strings, dialogs, service flags
     * and launch fields.
     */
    public final CartActivityV2 activity;

    public CartCheckoutAction(CartActivityV2 cartActivityV2) {
        super(0);
        this.activity = cartActivityV2;
    }

    @Override
    public final Object invoke() {
        CurrentOrder.Companion orderCompanion = CurrentOrder.Companion;
        DeliveryMethod currentDeliveryMethod = orderCompanion.getInstance().getDeliveryMethod();
        Cart.Companion companion = Cart.Companion;
        boolean hasPrescriptionProducts = companion.getInstance().hasPrescriptionProducts();
        CartActivityV2 cartActivityVar = this.activity;
        // A null delivery method gives a null type, which never equals DELIVERY, so the
        // prescription rule then falls through to the other checks.
        if (hasPrescriptionProducts && (currentDeliveryMethod != null ? currentDeliveryMethod.getType() : null) == DeliveryType.DELIVERY) {
            DeliveryMethodBottomSheet bottomSheet = new DeliveryMethodBottomSheet();
            FragmentManager supportFragmentManager = cartActivityVar.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // A fragment that has not been added has no tag yet, so show receives a null tag here.
            String tag = bottomSheet.getTag();
            // The sheet is not shown once the FragmentManager is destroyed or its state is saved.
            if (!supportFragmentManager.isDestroyed() && !supportFragmentManager.isStateSaved()) {
                bottomSheet.show(supportFragmentManager, tag);
            }
        } else if (companion.getInstance().getLineCount() == 0) {
            Context applicationContext = cartActivityVar.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // The previous toast is cancelled and the slot cleared before the new one is stored,
            // so repeated taps replace the toast instead of queueing more.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(applicationContext, applicationContext.getString(2131951857), 1);
            Log.d("A", applicationContext.getString(2131951857));
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.show();
            }
        } else {
            DeliveryMethod deliveryMethod = orderCompanion.getInstance().getDeliveryMethod();
            companion.getInstance();
            // The caps come from static Cart accessors, and the getInstance calls before them
            // return values that are not used.
            int maxItems = Cart.getMaxItems();
            companion.getInstance();
            int maxDistinct = Cart.getMaxDistinctItems();
            Double minPrice;
            double minPriceValue;
            // A missing method or a missing minimum price means a minimum of 0.0, so any
            // non-negative total passes the price check.
            if (deliveryMethod != null && (minPrice = deliveryMethod.getMinOrderPrice()) != null) {
                minPriceValue = minPrice;
            } else {
                minPriceValue = 0.0;
            }
            double totalQuantity = companion.getInstance().getTotalAmount();
            int distinctCount = companion.getInstance().getDistinctItemCount();
            double totalPrice = companion.getInstance().getTotalPrice();
            String name;
            // The method name falls back to an empty string so the cap messages below can still be
            // formatted.
            if (deliveryMethod == null || (name = deliveryMethod.getDisplayName()) == null) {
                name = "";
            }
            // Example: with a minimum of 50.0, a total of 49.99 shows the minimum-price toast, and
            // a total of exactly 50.0 passes.
            if (totalPrice >= minPriceValue) {
                double maxItemsValue = maxItems;
                // A cap of 0 means no limit. Example: with maxItems 10 and a total quantity of
                // 12.5, the excess put in the message is (int) 2.5 = 2.
                if (totalQuantity > maxItemsValue && maxItems != 0) {
                    String str = cartActivityVar.getString(2131952041, name, Integer.valueOf(maxItems),
                            Integer.valueOf((int) (totalQuantity - maxItemsValue)));
                    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                    String titleStr = cartActivityVar.getString(2131952376);
                    // Nothing is shown once the activity is finishing. Otherwise the same text
                    // goes both to the alert and to ToastHelper, and a failure in ToastHelper is
                    // only printed.
                    if (!cartActivityVar.isFinishing()) {
                        ThemedDialogBuilder builder = new ThemedDialogBuilder(cartActivityVar);
                        AlertController.AlertParams params = builder.params;
                        params.mTitle = titleStr;
                        params.mMessage = str;
                        AlertHelper.showAlert(null, builder, 2131952202);
                        try {
                            ToastHelper.show(cartActivityVar, str);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (distinctCount <= maxDistinct || maxDistinct == 0) {
                    Brand brand;
                    // This brand has to log in to the CRM before checking out
                    if (BrandSession.isCrmActive() && !cartActivityVar.service.getBoolean("IS_CRM_LOGGED")
                            && (brand = BrandSession.getBrand()) != null && brand.getId() == 295) {
                        Intent intent = new Intent(cartActivityVar, MercaCRMForYouLoginActivity.class);
                        // The result of the login screen comes back through the activity's result
                        // launcher, not through this lambda.
                        cartActivityVar.activityResultLauncher.launch(intent);
                    } else {
                        // launchIntent is stored on the activity before checkAgeRestriction runs.
                        // CartErrorCallback starts this same intent when it receives no error
                        // message.
                        cartActivityVar.launchIntent = new Intent(cartActivityVar, InformationActivity.class);
                        cartActivityVar.checkAgeRestriction();
                    }
                } else {
                    String str2 = cartActivityVar.getString(2131952090, name, Integer.valueOf(maxDistinct),
                            Integer.valueOf(distinctCount - maxDistinct));
                    Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
                    String titleStr2 = cartActivityVar.getString(2131952376);
                    if (!cartActivityVar.isFinishing()) {
                        ThemedDialogBuilder builder2 = new ThemedDialogBuilder(cartActivityVar);
                        AlertController.AlertParams params2 = builder2.params;
                        params2.mTitle = titleStr2;
                        params2.mMessage = str2;
                        AlertHelper.showAlert(null, builder2, 2131952202);
                        try {
                            ToastHelper.show(cartActivityVar, str2);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            } else {
                Context applicationContext = cartActivityVar.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The minimum is formatted by CurrencyFormatter before it is put into the message.
                String str3 = cartActivityVar.getString(2131952101, CurrencyFormatter.format(Double.valueOf(minPriceValue)));
                Log.d("A", String.valueOf(str3));
                Toast toast3 = ToastHolder.toast;
                if (toast3 != null) {
                    toast3.cancel();
                }
                ToastHolder.toast = null;
                // This replaces the toast in the shared slot, the same way as the empty-cart
                // branch.
                Toast toast4 = Toast.makeText(applicationContext, str3, 1);
                ToastHolder.toast = toast4;
                if (toast4 != null) {
                    toast4.show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
