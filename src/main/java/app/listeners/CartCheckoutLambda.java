/*
 * Runs the checkout action for CartActivity as a no-argument function that returns Unit. The
 * checks run in a fixed order, and the first one that fails ends the flow. Prescription products
 * with a DELIVERY method open a delivery-method sheet. An empty cart, or a total below the
 * method's minimum price, shows a toast. Too many items or too many distinct items shows an alert
 * and a message. If every check passes, one case launches a CRM login screen through the
 * activity's result launcher: CRM active, not CRM-logged, and brand id 295. Otherwise launchIntent
 * is set to InformationActivity and checkAgeRestrictionAndProceed runs. Toasts share the static
 * ToastHolder.toast slot.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.fragment.app.FragmentManager;

import app.checkout2.DeliveryMethodBottomSheet;
import app.navigation.ActivityNavigator;
import app.format.CurrencyFormatter;
import kotlin.jvm.functions.Function0;
import app.impulse.BrandSession;
import kotlin.Unit;
import feedback.ToastHelper;
import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.R;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

public final class CartCheckoutLambda extends Lambda implements Function0 {
    /**
     * The cart screen whose managers, strings, result launcher and launchIntent every branch uses.
     */
    public final CartActivity activity;

    public CartCheckoutLambda(CartActivity cartActivity) {
        super(0);
        this.activity = cartActivity;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        CartActivity cartActivity = this.activity;
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Cart.Companion companion = Cart.Companion;
        // All three must hold: prescription items in the cart, a chosen delivery method, and that
        // method's type being DELIVERY; a null method skips the sheet.
        boolean z = companion.getInstance().hasPrescriptionProducts()
                && deliveryMethod != null && deliveryMethod.getType() == DeliveryType.DELIVERY;
        if (z) {
            DeliveryMethodBottomSheet deliveryMethodBottomSheet = new DeliveryMethodBottomSheet();
            FragmentManager supportFragmentManager = cartActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            String tag = deliveryMethodBottomSheet.tag;
            // The sheet is only shown while the fragment manager's state is not saved.
            if (!supportFragmentManager.isStateSaved()) {
                deliveryMethodBottomSheet.show(supportFragmentManager, tag);
            }
        } else {
            // Zero cart lines means an empty cart, which is reported before any price or quantity
            // limit is checked.
            if (companion.getInstance().getLineCount() == 0) {
                Context applicationContext = cartActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                int messageRes = R.string.activity_cart_empty_order;
                // The shared toast is cancelled and cleared before a new one is stored and shown,
                // so toasts from classes using ToastHolder replace each other instead of queueing.
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                String string = applicationContext.getString(messageRes);
                // Duration 1 is Toast.LENGTH_LONG.
                ToastHolder.toast = Toast.makeText(applicationContext, string, 1);
                Log.d("A", applicationContext.getString(messageRes));
                Toast toast2 = ToastHolder.toast;
                if (toast2 != null) {
                    toast2.show();
                }
            } else {
                DeliveryMethod deliveryMethod2 = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                companion.getInstance();
                int maxItems = Cart.getMaxItems();
                companion.getInstance();
                int maxDistinctItems = Cart.getMaxDistinctItems();
                Double minOrderPrice = deliveryMethod2 != null ? deliveryMethod2.getMinOrderPrice() : null;
                // A missing delivery method or minimum price counts as 0.0, so any non-negative
                // total passes the minimum check below.
                double doubleValue = minOrderPrice != null ? minOrderPrice.doubleValue() : 0.0d;
                double totalAmount = companion.getInstance().getTotalAmount();
                int distinctItemCount = companion.getInstance().getDistinctItemCount();
                double totalPrice = companion.getInstance().getTotalPrice();
                String displayName = deliveryMethod2 != null ? deliveryMethod2.getDisplayName() : null;
                if (displayName == null) {
                    displayName = "";
                }
                // For example, a minimum of 30.0 and a total of 25.5 show the minimum-price toast
                // with 30.0 formatted as currency, and nothing else runs.
                if (totalPrice < doubleValue) {
                    Context applicationContext2 = cartActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                    String string2 = cartActivity.getString(R.string.activity_cart_minimum_price, CurrencyFormatter.format(Double.valueOf(doubleValue)));
                    Log.d("A", String.valueOf(string2));
                    Toast toast3 = ToastHolder.toast;
                    if (toast3 != null) {
                        toast3.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast makeText = Toast.makeText(applicationContext2, string2, 1);
                    ToastHolder.toast = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                } else if (totalAmount > maxItems && maxItems != 0) {
                    String string3 = cartActivity.getString(R.string.max_items_cart_restriction, displayName, Integer.valueOf(maxItems), Integer.valueOf((int) (totalAmount - maxItems)));
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = cartActivity.getString(R.string.app_restriction_message);
                    // While the activity is finishing, neither the alert nor the message is shown.
                    if (!cartActivity.isFinishing()) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(cartActivity);
                        builder.setTitle(string4);
                        builder.setMessage(string3);
                        ActivityNavigator.showAlert(null, builder, R.string.ok_btn);
                        // Exceptions from the extra message are only printed, so a failure there
                        // cannot end the handler.
                        try {
                            ToastHelper.showMessage(cartActivity, string3);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (distinctItemCount > maxDistinctItems && maxDistinctItems != 0) {
                    String string5 = cartActivity.getString(R.string.max_skus_cart_restriction, displayName, Integer.valueOf(maxDistinctItems), Integer.valueOf(distinctItemCount - maxDistinctItems));
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    String string6 = cartActivity.getString(R.string.app_restriction_message);
                    if (!cartActivity.isFinishing()) {
                        MaterialAlertDialogBuilder builder2 = new MaterialAlertDialogBuilder(cartActivity);
                        builder2.setTitle(string6);
                        builder2.setMessage(string5);
                        ActivityNavigator.showAlert(null, builder2, R.string.ok_btn);
                        try {
                            ToastHelper.showMessage(cartActivity, string5);
                        }
                        catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                } else {
                    // This branch needs three things: an active CRM, a false "IS_CRM_LOGGED" in
                    // appServices, and a brand with id 295.
                    if (BrandSession.isCrmActive()) {
                        CartActivity cartActivity2 = cartActivity;
                        if (!cartActivity2.appServices.getBoolean("IS_CRM_LOGGED")) {
                            Brand brand = BrandSession.getBrand();
                            if (brand != null && brand.getId() == 295) {
                                Intent intent = new Intent(cartActivity2, MercaCRMForYouLoginActivity.class);
                                cartActivity2.activityResultLauncher.launch(intent);
                                // The early return skips the InformationActivity step below; the
                                // login screen's result is handled by the launcher's callback.
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // Reached when every check passed and the CRM login branch did not return
                    // early.
                    cartActivity.launchIntent = new Intent(cartActivity, InformationActivity.class);
                    cartActivity.checkAgeRestrictionAndProceed();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
