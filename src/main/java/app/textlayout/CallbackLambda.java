/*
 * Dispatches a one-argument callback on the kind fixed at construction, casting the stored
 * receiver and the argument to the types that kind expects. Kind 1 refreshes order-finalization
 * totals. Kind 2 sends a chosen delivery time for the order on an order detail screen. Kind 3 sets
 * validation rules on an address sheet input. Kind 0 throws. Any other kind reports the result of
 * saving a card. A receiver of the wrong type for its kind fails with ClassCastException when
 * invoke runs.
 */
package app.textlayout;


import android.util.Log;
import android.widget.Toast;

import api.ApiService;

import callbacks.ActivityCallbackLambda;
import callbacks.InputLambda;

import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import java.util.List;

import app.tabs.LoadingDialogManager;

import app.orders.DeliveryTimeSelector;

import app.orders.OrderViewModel;

import services.AppServices;

import app.checkout2.AddressBottomSheet;
import sheets.SheetLambda;

import app.toast.ToastHolder;


// Kind 0 (Compose TextStringSimpleNode text substitution, merged in by R8) stands in
// CallbackLambdaLibraryPart.java, out of the build.
public final class CallbackLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch taken in invoke and never changes after construction.
     */
    public final int kind;
    public final Object receiver;

    public CallbackLambda(Object receiver, int kind) {
        // Arity one matches the Function1 interface.
        super(1);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // Order id sent when the view model holds no order.
        int defaultOrderId = 0;
        Object receiver = this.receiver;
        switch (kind) {
            case 1:
                {
                    // The list itself is never read; its arrival only triggers a recompute of the
                    // totals.
                    List list = (List) obj;
                    int code = OrderFinalizationActivity.requestCode;
                    ((OrderFinalizationActivity) receiver).refreshTotals();
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    com.afollestad.vvalidator.field.input.InputField inputBuilder = (com.afollestad.vvalidator.field.input.InputField) obj;
                    // The non-empty rule and the custom assertion share one description, so either
                    // failure shows the same message. Errors go to a SheetLambda over the same
                    // address sheet.
                    inputBuilder.isNotEmpty().description("Digite seu estado");
                    AddressBottomSheet addressBottomSheet;
                    inputBuilder.assertThat("Digite seu estado", new InputLambda(addressBottomSheet = (AddressBottomSheet) receiver, 2));
                    inputBuilder.onErrors(new SheetLambda(addressBottomSheet, 1));
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    OperatingTime operatingTime = (OperatingTime) obj;
                    int code = OrderDetailActivity.requestCode;
                    OrderDetailActivity orderDetailActivity = (OrderDetailActivity) receiver;
                    // The loading dialog is shown before the model check. A null model then
                    // throws, naming the field "model".
                    LoadingDialogManager.show(orderDetailActivity);
                    OrderViewModel orderViewModel = orderDetailActivity.model;
                    if (orderViewModel == null) {
                        ha.k_2.m("model");
                        throw null;
                    }
                    ActivityCallbackLambda activityCallback = new ActivityCallbackLambda(orderDetailActivity, 1);
                    ApiService apiService = AppServices.instance.getApi();
                    Order order = orderViewModel.order;
                    // Example: with no order loaded, the request goes out with id 0. The
                    // DeliveryTimeSelector gets the view model, the chosen time and the activity
                    // callback, and it handles the response.
                    apiService.updateDeliveryScheduleTime(order != null ? order.getId() : defaultOrderId, operatingTime, new DeliveryTimeSelector(orderViewModel, operatingTime, activityCallback));
                    return S9.q_2.a;
                }
            case 0:
                // TextStringNode registers kind 0 as one of its semantics actions, so invoking
                // that action lands here.
                throw new UnsupportedOperationException("CallbackLambda kind " + kind);
            default:
                {
                    // A null string means the save succeeded. Any non-null string means it failed,
                    // and its text is used only for that null check.
                    String error = (String) obj;
                    CardsActivity cardsActivity = (CardsActivity) receiver;
                    if (error != null) {
                        Log.d("A", "Não foi possível salvar seu cartão, tente novamente");
                        // Any toast still held is cancelled and the holder is cleared before the
                        // new toast is made, so the new message replaces the old one instead of
                        // queuing behind it.
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast makeText = Toast.makeText(cardsActivity, "Não foi possível salvar seu cartão, tente novamente", 1);
                        ToastHolder.toast = makeText;
                        if (makeText != null) {
                            makeText.show();
                        }
                    } else {
                        Log.d("A", "Cartão salvo com sucesso");
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast makeText2 = Toast.makeText(cardsActivity, "Cartão salvo com sucesso", 1);
                        ToastHolder.toast = makeText2;
                        if (makeText2 != null) {
                            makeText2.show();
                        }
                        int value = CardsActivity.defaultValue;
                        // Only a successful save reloads the card list.
                        cardsActivity.loadCards();
                    }
                    return S9.q_2.a;
                }
        }
    }
}
