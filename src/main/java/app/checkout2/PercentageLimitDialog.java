/*
 * Bottom sheet for setting a maximum amount for the order, with a checkbox and a currency-masked
 * field. onCreateDialog inflates the layout, checks every required child and builds the binding.
 * It then attaches the mask, pre-fills the field from the current order, and hooks the confirm
 * button to ClickDispatcher case 0, which passes the checkbox state and the parsed amount to
 * onLimitChanged and closes the sheet. getBinding is the shared accessor and works only after
 * onCreateDialog has set the binding.
 */
package app.checkout2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import bindings.PercentageLimitDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;
import app.format.CurrencyFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.impulse.CurrencyMaskWatcher;

public final class PercentageLimitDialog extends BottomSheetDialogFragment {
    /**
     * Written only in onCreateDialog and read through getBinding.
     */
    public PercentageLimitDialogBinding binding;
    /**
     * Set by the caller and invoked on confirm with the checkbox state and the amount; when it is
     * null, confirm only closes the sheet.
     */
    public Function2<? super Boolean, ? super Double, Unit> onLimitChanged;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        int missingId;
        // The base dialog is cast to BottomSheetDialog, the type that the bottom sheet fragment
        // base class creates.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        View inflate = getLayoutInflater().inflate(2131558450, null, false);
        // Required children are checked in turn, and the first one missing records its id and ends
        // the checks. Several views are only checked for presence; the binding keeps the root, the
        // checkbox, the confirm button and the limit field.
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, 2131362036);
        if (checkBox != null) {
            Button button = (Button) ViewBindings.findChildViewById(inflate, 2131362095);
            if (button != null) {
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362350)) != null) {
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131362351);
                    if (textInputEditText != null) {
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362352)) != null) {
                            if (((Button) ViewBindings.findChildViewById(inflate, 2131362795)) != null) {
                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362976)) != null) {
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363000)) != null) {
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131363027)) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            this.binding = new PercentageLimitDialogBinding(constraintLayout, checkBox, button, textInputEditText);
                                            // From here on getBinding cannot throw, because
                                            // binding was just assigned.
                                            bottomSheetDialog.setContentView(getBinding().root);
                                            PercentageLimitDialogBinding binding2 = getBinding();
                                            // The mask watcher is added before the setText below,
                                            // so the pre-filled value also passes through it.
                                            TextInputEditText editText = (TextInputEditText) getBinding().higherValueLimitEditText;
                                            Intrinsics.checkNotNullExpressionValue(editText, "higherValueLimitEditText");
                                            ((TextInputEditText) binding2.higherValueLimitEditText).addTextChangedListener(new CurrencyMaskWatcher(editText));
                                            // Pre-fill with the payment type's percentage of the order total
                                            CurrentOrder.Companion companion = CurrentOrder.Companion;
                                            PaymentType paymentType = companion.getInstance().getPaymentType();
                                            // With no payment type, the percentage is 0, so the
                                            // field starts from 0.0.
                                            double limitPercentage = paymentType != null ? paymentType.getOrderPercentageTotalLimit() : 0.0;
                                            // Example: a total of 200.0 with a 15% limit gives
                                            // 200.0 * 15 / 100 = 30.0, which is then formatted and
                                            // written into the field.
                                            double limitValue = companion.getInstance().getTotalPrice() * limitPercentage / 100;
                                            PercentageLimitDialogBinding binding3 = getBinding();
                                            ((TextInputEditText) binding3.higherValueLimitEditText).setText(CurrencyFormatter.format(limitValue));
                                            // The listener reads the binding and the callback at
                                            // click time, not now.
                                            getBinding().confirmButton.setOnClickListener(new ClickDispatcher(this, 0));
                                            return bottomSheetDialog;
                                        }
                                        missingId = 2131363027;
                                    } else {
                                        missingId = 2131363000;
                                    }
                                } else {
                                    missingId = 2131362976;
                                }
                            } else {
                                missingId = 2131362795;
                            }
                        } else {
                            missingId = 2131362352;
                        }
                    } else {
                        missingId = 2131362351;
                    }
                } else {
                    missingId = 2131362350;
                }
            } else {
                missingId = 2131362095;
            }
        } else {
            missingId = 2131362036;
        }
        // Reached only when a lookup failed; getResourceName turns the missing id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Non-null accessor for binding; called before onCreateDialog has run, it throws an
     * uninitialized-property exception naming binding.
     */
    public final PercentageLimitDialogBinding getBinding() {
        PercentageLimitDialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return dialogBinding;
    }
}
