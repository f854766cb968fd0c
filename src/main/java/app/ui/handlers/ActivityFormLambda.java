/*
 * Dispatches one-argument callbacks by caseIndex for checkout, order and flipbook screens. Case 0
 * applies a chosen payment type and group to the order-finalization screen and logs the choice.
 * Case 1 refreshes an order and shows a success or failure toast after a schedule change. Case 2
 * registers the address sheet's five fields and its submit button with a form. Case 3 sets up
 * conditional validation and error handling on a customer-info input. Any other index appends
 * received flipbooks, opens one if a banner id was preselected, and refreshes the flipbook list.
 */
package app.ui.handlers;

import app.textlayout.CallbackLambda;

import app.toast.ToastHolder;


import app.products.callbacks.ProductsSearchHandler;

import app.impulse.ActionHandler;

import app.checkout2.ActionLambda;
import app.checkout2.PhoneInputLambda;
import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.form.Form;
import app.checkout2.CustomerInfoSheet;
import app.checkout2.AddressBottomSheet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.flipbooks.activities.FlipbookVizualizationActivity;
import com.caltanor.core.flipbooks.activities.FlipbooksActivity;
import com.caltanor.core.flipbooks.models.Flipbook;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.orders.activities.OrderDetailActivity;

import java.util.Collection;
import java.util.List;

import views.binding.AddressFormBinding;

import selection.gesture.MultiActionLambda;

import app.checkout.ProductListHandler;

import app.catalog.ui.UiActionLambda;

import app.crm2.AnalyticsEvents;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The switch on caseIndex lets one class act as several distinct callbacks, each tied to the type
 * stored in target.
 */
public class ActivityFormLambda extends Lambda implements Function1 {
    /**
     * Selects the branch; 0 to 3 are explicit, and every other value, including negatives, takes
     * the default flipbook branch.
     */
    public final int caseIndex;
    /**
     * Receiver of the chosen branch, cast to the screen type that branch needs.
     */
    public final Object target;

    public ActivityFormLambda(Object target, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Holds the flipbook match found by the default branch; it stays null when nothing
        // matches.
        Object found = null;
        Object target = this.target;
        switch (this.caseIndex) {
            case 0: {
                Pair pair = (Pair) arg;
                PaymentType paymentType = (PaymentType) pair.getFirst();
                PaymentTypeGroup paymentTypeGroup = (PaymentTypeGroup) pair.getSecond();
                // Both halves of the pair are needed, so a pair with either one null leaves the
                // order unchanged and logs nothing.
                if (paymentType != null && paymentTypeGroup != null) {
                    OrderFinalizationActivity.onPaymentSelected((OrderFinalizationActivity) target, paymentTypeGroup, paymentType);
                    String appsFlyerDevKey = AnalyticsEvents.appsFlyerDevKey;
                    // Analytics records the display name under the content type "payment_method"
                    // only after the selection has been applied.
                    AnalyticsEvents.logSelectContent(paymentType.getDisplayName(), "payment_method");
                }
                return S9.q_2.a;
            }
            case 1: {
                boolean success = (Boolean) arg;
                OrderDetailActivity activity = (OrderDetailActivity) target;
                Toast toast;
                if (success) {
                    int value = OrderDetailActivity.DEFAULT_VALUE;
                    // The order is reloaded before the success toast, so the screen shows the new
                    // schedule.
                    activity.refreshOrder();
                    Log.d("A", "Pedido alterado com sucesso");
                    // Same single-slot toast handling as elsewhere: cancel the held toast, clear
                    // the slot, then store and show the new one.
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    // Duration 1 is Toast.LENGTH_LONG; both outcomes use the long duration.
                    toast = Toast.makeText(activity, "Pedido alterado com sucesso", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                } else {
                    ha.k_2.f(activity, "context");
                    Log.d("A", "Não foi possivel alterar o horário do seu pedido.");
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    toast = Toast.makeText(activity, "Não foi possivel alterar o horário do seu pedido.", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return S9.q_2.a;
            }
            case 2: {
                Form form = (Form) arg;
                ha.k_2.f(form, "$this$form");
                AddressBottomSheet addressSheet = (AddressBottomSheet) target;
                AddressFormBinding binding = addressSheet.binding;
                if (binding == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                EditText referenceEditText = binding.referenceEditText;
                ha.k_2.e(referenceEditText, "referenceEditText");
                // Each address field gets its own rule lambda bound to the sheet, and the quoted
                // label names the field in the form.
                form.input(referenceEditText, "Ponto de referência", false, new EmailFieldListener(addressSheet, 2));
                AddressFormBinding binding1 = addressSheet.binding;
                if (binding1 == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                TextInputEditText streetEditText = binding1.streetEditText;
                ha.k_2.e(streetEditText, "streetEditText");
                form.input(streetEditText, "Rua", false, new UiActionLambda(addressSheet, 2));
                AddressFormBinding binding3 = addressSheet.binding;
                if (binding3 == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                EditText neighborhoodEditText = binding3.neighborhoodEditText;
                ha.k_2.e(neighborhoodEditText, "neighborhoodEditText");
                form.input(neighborhoodEditText, "Bairro", false, new ActionHandler(addressSheet, 1));
                AddressFormBinding binding4 = addressSheet.binding;
                if (binding4 == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                TextInputEditText cityEditText = binding4.cityEditText;
                ha.k_2.e(cityEditText, "cityEditText");
                form.input(cityEditText, "Cidade", false, new ProductsSearchHandler(addressSheet, 1));
                AddressFormBinding binding5 = addressSheet.binding;
                if (binding5 == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                TextInputEditText stateEditText = binding5.stateEditText;
                ha.k_2.e(stateEditText, "stateEditText");
                form.input(stateEditText, "Estado", false, new CallbackLambda(addressSheet, 3));
                AddressFormBinding binding6 = addressSheet.binding;
                if (binding6 == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                // The binding's submitButton is the view passed to submitWith.
                View continueButton = binding6.submitButton;
                ha.k_2.e(continueButton, "continueButton");
                MultiActionLambda continueAction = new MultiActionLambda(addressSheet, 3);
                // Registered last, so the form binds the button after all five inputs are known;
                // MultiActionLambda(addressSheet, 3) runs on submit.
                form.submitWith(continueButton, continueAction);
                return S9.q_2.a;
            }
            case 3: {
                InputField input = (InputField) arg;
                ha.k_2.f(input, "$this$input");
                CustomerInfoSheet sheet;
                // The rules in PhoneInputLambda.instance apply only while ActionLambda, bound to
                // the sheet, returns true; ProductListHandler then receives this field's errors.
                input.conditional(new ActionLambda(sheet = (CustomerInfoSheet) target, 0), PhoneInputLambda.instance);
                input.onErrors(new ProductListHandler(sheet, 2));
                return S9.q_2.a;
            }
            default: {
                // A null list is replaced by EmptyList, so it adds nothing and still reaches the
                // adapter refresh.
                List items = (List) arg;
                FlipbooksActivity activity = (FlipbooksActivity) target;
                // Items are appended, not swapped in, so a second call with the same list leaves
                // duplicates in flipbooks.
                activity.flipbooks.addAll(items != null ? (Collection) items : EmptyList.INSTANCE);
                try {
                    // A selectedBannerId of zero or less means no banner was picked, so nothing
                    // opens.
                    if (activity.selectedBannerId > 0) {
                        Intent intent = new Intent(activity, FlipbookVizualizationActivity.class);
                        Bundle bundle = new Bundle();
                        // The first flipbook whose id matches wins. For ids [3, 7, 7] and
                        // selectedBannerId 7, the first 7 is chosen.
                        for (Object item : activity.flipbooks) {
                            Object candidate;
                            Object match = candidate = item;
                            if (((Flipbook) candidate).getId() == activity.selectedBannerId) {
                                found = match;
                                break;
                            }
                        }
                        Flipbook flipbook = (Flipbook) found;
                        // With no match, found stays null and no screen is started.
                        if (flipbook != null) {
                            // The chosen flipbook goes in the bundle under the key "chosen" for
                            // FlipbookVizualizationActivity.
                            bundle.putSerializable("chosen", flipbook);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    // Any exception during lookup or navigation is only printed, so the adapter
                    // refresh below still runs.
                    e.printStackTrace();
                }
                // The adapter is refreshed on every path through this branch, so the list reflects
                // the appended items even when a flipbook was opened.
                RecyclerView.Adapter adapter = activity.flipbookAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return S9.q_2.a;
            }
        }
    }
}
