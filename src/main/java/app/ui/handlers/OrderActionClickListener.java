/*
 * Dispatches a click to one of six handlers chosen by the action code, with the target cast in
 * each branch to a checkout screen, a checkout dialog or sheet, or the login screen. Branches
 * write to the shared current-order singleton, start a request for drive-through markets, show a
 * tooltip, or run a sheet's callbacks before closing it. Codes 0 to 4 are fixed, and every other
 * value reaches the password-recovery dialog on the login screen.
 */
package app.ui.handlers;

import app.checkout2.DeliveryMethodDialog;
import app.checkout2.InstallmentBottomSheet;
import app.checkout2.ProductsBottomSheet;
import app.navigation.ActivityNavigator;
import app.order.detail.OrderDetailHandler;
import services.AppServices;
import app.tabs.LoadingDialogManager;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog.Builder;
import feedback.ToastHelper;
import app.ui.tooltip.Tooltip;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util.text.CategoryClickListener;
import views.binding.ActivityOrderDetailBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;


import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.R;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

public final class OrderActionClickListener implements View.OnClickListener {
    // Selects which click handler below runs for the target.
    public final int action;
    public final View.OnCreateContextMenuListener target;

    public OrderActionClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.action = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List emptyList;
        // Stays null and is stored as the parcel count when no installment is selected.
        Integer num = null;
        switch (this.action) {
            case 0:
                OrderFinalizationActivity this$0 = (OrderFinalizationActivity) this.target;
                int i2 = OrderFinalizationActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Clears the loading flag before deciding whether to save the chosen payment or
                // open the payment sheet.
                this$0.getViewModel().getLoading().setValue(Boolean.FALSE);
                Pair value = (Pair) this$0.getViewModel().getSelectedPayment().getValue();
                // A payment counts as selected only when both the pair and its first element are
                // non-null.
                if ((value != null ? (PaymentType) value.getFirst() : null) != null) {
                    CurrentOrder.Companion companion = CurrentOrder.Companion;
                    companion.getInstance().setPaymentType(this$0.getViewModel().getPaymentType());
                    companion.getInstance().setPaymentTypeGroup(this$0.getViewModel().getPaymentTypeGroup());
                    DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();
                    // Re-applies the coupon with null only when a stored delivery method has a
                    // non-null round-trip value.
                    if ((deliveryMethod != null ? deliveryMethod.getRoundTrip() : null) != null) {
                        this$0.applyCoupon(null);
                    }
                    return;
                } else {
                    Pair value2 = (Pair) this$0.getViewModel().getPaymentTypes().getValue();
                    // Takes the list from the first element of the payment-types pair, falling
                    // back to an empty list when the pair or that element is null.
                    if (value2 == null || (emptyList = (List) value2.getFirst()) == null) {
                        emptyList = EmptyList.INSTANCE;
                    }
                    this$0.showPaymentTypeSheet(emptyList);
                    return;
                }
            case 1:
                OrderDetailActivity this$02 = (OrderDetailActivity) this.target;
                int i3 = OrderDetailActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Tooltip.Builder builder = new Tooltip.Builder(view);
                // The text states that the amount paid is the final order value, charged to the
                // card after all items are separated.
                builder.text = "O valor pago é o valor final do pedido, que será debitado do seu cartão de crédito após a separação de todos os itens.";
                builder.textColor = ColorStateList.valueOf(-1);
                ActivityOrderDetailBinding binding = this$02.binding;
                if (binding != null) {
                    builder.backgroundColor = ContextCompat.getColor(binding.rootLayout.getContext(), R.color.red);
                    // Placed with Gravity.START, width capped at 850, text size 15 and an arrow.
                    builder.gravity = 8388611;
                    builder.maxWidth = 850;
                    builder.textSize = 15.0f;
                    builder.arrow = true;
                    builder.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                DeliveryMethodDialog this$03 = (DeliveryMethodDialog) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Reads the brand id from the loaded core config; checkNotNull throws if the
                // config has not been loaded yet.
                CaltanorCoreConfig caltanorCoreConfig = ConfigSingleton.loader.getInstance().config;
                Intrinsics.checkNotNull(caltanorCoreConfig);
                int brandId = caltanorCoreConfig.getBrandId();
                Context context = this$03.context;
                // The loading dialog is shown before the request is sent, and an
                // OrderDetailHandler built with the dialog and mode 1 is passed as the request's
                // callback.
                LoadingDialogManager.show(context);
                AppServices.INSTANCE.getApiService().getDrivethruMarkets(brandId, new OrderDetailHandler(this$03, 1));
                return;
            case 3:
                InstallmentBottomSheet this$04 = (InstallmentBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                CurrentOrder.Companion companion2 = CurrentOrder.Companion;
                CurrentOrder currentOrder2 = companion2.getInstance();
                PaymentType.Installment installment = this$04.selectedInstallment;
                // Stores the selected installment's parcel count, or null when none is selected,
                // before any callback runs.
                currentOrder2.setNumberOfParcels(installment != null ? Integer.valueOf(installment.getNumberOfParcels()) : num);
                PaymentTypeGroup paymentTypeGroup = this$04.paymentTypeGroup;
                // Confirmation fires only when the group, the payment type and the callback are
                // all non-null; for example, a sheet with a selected installment but no payment
                // type still stores the parcel count but skips confirmation.
                if (paymentTypeGroup != null) {
                    PaymentType paymentType = this$04.selectedPaymentType;
                    if (paymentType != null) {
                        Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> function2 = this$04.onInstallmentConfirmed;
                        if (function2 != null) {
                            function2.invoke(paymentTypeGroup, paymentType);
                        }
                    }
                }
                // The dismiss callback runs on every confirm, whether or not confirmation fired,
                // and then the sheet closes.
                Function0<Unit> function0 = this$04.onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }
                this$04.dismiss();
                return;
            case 4:
                ProductsBottomSheet this$05 = (ProductsBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Runs the optional dismiss callback before closing the products sheet.
                Function0<Unit> function02 = this$05.onDismiss;
                if (function02 != null) {
                    function02.invoke();
                }
                this$05.dismiss();
                return;
            default:
                LoginCRMActivity this$06 = (LoginCRMActivity) this.target;
                int i7 = LoginCRMActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // The password-recovery string, passed through CategoryClickListener.format,
                // becomes the title, and a validation message becomes the body.
                String string = this$06.getString(R.string.recover_password);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String format = CategoryClickListener.format(string);
                String string2 = this$06.getString(R.string.validation_message6);
                // Nothing is shown while the login screen is finishing.
                if (this$06.isFinishing()) {
                    return;
                }
                Builder alertDialogBuilder = new Builder(this$06);
                var alertParams = alertDialogBuilder;
                alertParams.setTitle(format);
                alertParams.setMessage(string2);
                ActivityNavigator.showDialog(null, alertDialogBuilder, R.style.AlertTheme);
                // Toast errors are caught and printed, so the handler returns normally after the
                // dialog is shown.
                try {
                    ToastHelper.show(this$06, string2);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
