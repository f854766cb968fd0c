/*
 * One-argument callback whose kind selects among five separate handlers over a shared target. Kind
 * 0 receives a pair of payment lists and shows or hides parts of the finalization form, opening a
 * reload dialog on a partial result. Kind 1 refreshes an address sheet's submit button, kind 2
 * configures a name input field, and kind 3 shows a toast about saving a list. Any other kind
 * treats the target as a callback to run, and every branch returns Unit.
 */
package app.ui.handlers;

import app.toast.ToastHolder;

import app.checkout2.HasMultipleWordsPredicate;
import app.checkout2.CustomerInfoSheet;
import app.checkout2.ActionDialog;
import app.checkout2.AddressBottomSheet;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import types.DialogType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import java.util.Collection;
import java.util.List;

import views.binding.FormScreenBinding;

import kotlin.Pair;
import kotlin.Unit;

import com.afollestad.vvalidator.field.input.InputField;

import app.orders.OrderDialogHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public OrderResultHandler(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (this.kind) {
        case 0: {
            Pair pair = (Pair) p1;
            // First holds the payment type groups and second the online payments; either may be
            // null, which the visibility checks treat the same as empty.
            List groups = (List) pair.getFirst();
            List onlinePayments = (List) pair.getSecond();
            OrderFinalizationActivity activity = (OrderFinalizationActivity) target;
            if(onlinePayments != null && !((Collection) onlinePayments).isEmpty()) {
                FormScreenBinding binding = activity.binding;
                // The binding must be assigned before this runs; a null binding throws an
                // uninitialized-property exception instead of returning.
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View onlinePaymentConstraint = binding.onlinePaymentConstraint;
                Intrinsics.checkNotNullExpressionValue(onlinePaymentConstraint, "onlinePaymentConstraint");
                // 0 is View.VISIBLE.
                onlinePaymentConstraint.setVisibility(0);
            }

            if(groups != null && !((Collection) groups).isEmpty()) {
                FormScreenBinding binding = activity.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View deliveryPaymentConstraint = binding.deliveryPaymentConstraint;
                Intrinsics.checkNotNullExpressionValue(deliveryPaymentConstraint, "deliveryPaymentConstraint");
                deliveryPaymentConstraint.setVisibility(0);
            }

            // The payments card is shown if either list has entries, and set to View.GONE (8) when
            // both are null or empty.
            if(onlinePayments != null && !((Collection) onlinePayments).isEmpty() || groups != null && !((Collection) groups).isEmpty()) {
                FormScreenBinding binding = activity.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View paymentsCardView = binding.paymentsCardView;
                Intrinsics.checkNotNullExpressionValue(paymentsCardView, "paymentsCardView");
                paymentsCardView.setVisibility(0);
            }
            else {
                FormScreenBinding binding = activity.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View paymentsCardView = binding.paymentsCardView;
                Intrinsics.checkNotNullExpressionValue(paymentsCardView, "paymentsCardView");
                paymentsCardView.setVisibility(8);
            }

            // Example: one online payment and an empty group list show the online section and the
            // card, then open this dialog; a null group list does not open it, because only a
            // non-null empty list passes.
            if(onlinePayments != null && !((Collection) onlinePayments).isEmpty() && groups != null && groups.isEmpty()) {
                DialogType dialogType = DialogType.RELOAD;
                OrderFinalizationActivity owner = (OrderFinalizationActivity) target;
                DeferredOrderAction retry = new DeferredOrderAction(owner, 0);
                // The retry action is a DeferredOrderAction of kind 0, which re-observes the
                // payment groups so that this branch runs again on the next emission.
                ActionDialog dialog = new ActionDialog(owner, "Erro", dialogType, "Ocorreram erros ao recuperar as formas de pagamento.", retry,
                        null, 1520);
                dialog.setCancelable(false);
                dialog.show();
            }

            return Unit.INSTANCE;
        }
        case 1: {
            // The string is only checked for null; any string triggers the button update.
            Intrinsics.checkNotNullParameter(((String)p1), "it");
            AddressBottomSheet.updateSubmitButton(((AddressBottomSheet) target));
            return Unit.INSTANCE;
        }
        case 2: {
            InputField input = (InputField)p1;
            Intrinsics.checkNotNullParameter(input, "$this$input");
            input.getView().setHint("Digite seu nome");
            // Input that fails the HasMultipleWordsPredicate check shows the given message, and
            // its errors go to an OrderDialogHandler of kind 2 for the sheet.
            input.assertThat("Insira seu nome e sobrenome", HasMultipleWordsPredicate.INSTANCE);
            CustomerInfoSheet sheet = (CustomerInfoSheet) target;
            input.onErrors(new OrderDialogHandler(sheet, 2));
            return Unit.INSTANCE;
        }
        case 3: {
            String error = (String)p1;
            Context context = (CartActivityV2) target;
            if(error == null) {
                Intrinsics.checkNotNullParameter(context, "context");
                // The last toast is kept in the shared ToastHolder.toast, and cancelling it before
                // making a new one keeps only one toast on screen.
                Toast previous = ToastHolder.toast;
                if(previous != null) {
                    previous.cancel();
                }

                ToastHolder.toast = null;
                // A null error counts as success and shows a fixed string resource; the length
                // argument 1 is Toast.LENGTH_LONG.
                ToastHolder.toast = Toast.makeText(context, context.getString(2131952289), 1);
                Log.d("A", context.getString(2131952289));
                Toast shown = ToastHolder.toast;
                if(shown != null) {
                    shown.show();
                }
            }
            else {
                // Example: an error of "timeout" gives "Ocorreram erros ao salvar sua lista
                // (timeout)".
                String message = "Ocorreram erros ao salvar sua lista (" + error + ")";
                Intrinsics.checkNotNullParameter(context, "context");
                Log.d("A", String.valueOf(message));
                Toast previous = ToastHolder.toast;
                if(previous != null) {
                    previous.cancel();
                }

                ToastHolder.toast = null;
                Toast toast = Toast.makeText(context, message, 1);
                ToastHolder.toast = toast;
                if(toast != null) {
                    toast.show();
                }
            }

            return Unit.INSTANCE;
        }
        default: {
            // Reached for any kind other than 0 to 3; the byte array is only null-checked and
            // otherwise ignored, and a null target skips the call.
            Intrinsics.checkNotNullParameter(((byte[])p1), "it");
            Function0 callback = (Function0) target;
            if(callback != null) {
                callback.invoke();
            }

            return Unit.INSTANCE;
        }
        }
    }
}
