/*
 * Reacts to a compound button's checked change by restyling the change-amount input of a
 * PaymentSheetFragment. The constructor's int chooses the behaviour, and the Object is cast to the
 * matching owner type. Id 0 must therefore be paired with a PaymentSheetFragment, or the cast
 * fails with ClassCastException. After restyling, control goes back to the sheet's
 * updateButtonContent, which picks the composable shown for the confirm action.
 */
package app.checkout2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import views.binding.PaymentSheetBinding;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the switch branch in onCheckedChanged and is fixed at construction.
     */
    public final int $r8$classId;
    public final Object this$0;

    public CheckChangeListener(Object obj, int i) {
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Id 0 toggles the change-amount input of the payment sheet; any other id forwards a chip's change.
        switch (this.$r8$classId) {
            case 0: {
                PaymentSheetFragment sheet = (PaymentSheetFragment) this.this$0;
                ha.k_2.f(sheet, "this$0");
                PaymentSheetBinding binding;
                Context context;
                int tintRes;
                // Checked means no change amount is wanted, so the input is disabled and its text
                // cleared. This matches PaymentConfirmAction, which stores zero cash whenever the
                // box is checked.
                if (checked) {
                    PaymentSheetBinding binding1 = sheet.binding;
                    if (binding1 == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    binding1.inputChangeText.setEnabled(false);
                    PaymentSheetBinding binding2 = sheet.binding;
                    if (binding2 == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    binding2.inputChangeText.setText("");
                    PaymentSheetBinding binding3 = sheet.binding;
                    if (binding3 == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    int color = androidx.core.content.ContextCompat.getColor(sheet.requireContext(), 2131099823);
                    binding3.inputChangeText.setHintTextColor(color);
                    binding = sheet.binding;
                    if (binding == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    context = sheet.requireContext();
                    tintRes = 2131099827;
                } else {
                    PaymentSheetBinding binding1 = sheet.binding;
                    if (binding1 == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    binding1.inputChangeText.setEnabled(true);
                    PaymentSheetBinding binding2 = sheet.binding;
                    if (binding2 == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    int color = androidx.core.content.ContextCompat.getColor(sheet.requireContext(), 2131099690);
                    binding2.inputChangeText.setHintTextColor(color);
                    binding = sheet.binding;
                    if (binding == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    context = sheet.requireContext();
                    tintRes = 2131099684;
                }
                // Both branches only choose the colour resource and the binding; the tint is
                // applied once here.
                ColorStateList tint = androidx.core.content.ContextCompat.getColorStateList(context, tintRes);
                binding.inputChangeText.setBackgroundTintList(tint);
                // This must follow the restyle because updateButtonContent reads the checkbox
                // state and the input text. For example, checking the box with empty text switches
                // to the confirm content.
                sheet.updateButtonContent();
                return;
            }
        }
    }
}
