package app.checkout2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Sheet for paying in cash (opened by PaymentSelectAction for offline money): asks how much the
 * customer pays with, so the change can be brought. Confirm stores that amount as the order's cash
 * (empty means 0, no change needed), stores the payment type and group, runs onPaymentSelected
 * and closes the sheet.
 */
public final class MoneyFormFragment extends BottomSheetDialogFragment {
    public PaymentType paymentType;
    public PaymentTypeGroup group;
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected;
    public EditText cashInput;

    @Override
    public final int getTheme() {
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        int padding = (int) (16 * requireContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(requireContext());
        title.setText("Troco para quanto?");
        title.setTextSize(18);
        root.addView(title);
        cashInput = new EditText(requireContext());
        cashInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        cashInput.setHint("Deixe em branco se não precisar de troco");
        root.addView(cashInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button confirmButton = new Button(requireContext());
        confirmButton.setText("Confirmar");
        confirmButton.setOnClickListener(view -> confirm());
        root.addView(confirmButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        return dialog;
    }

    /** Stores the cash amount and the payment choice, then closes the sheet. */
    public final void confirm() {
        String text = cashInput != null ? cashInput.getText().toString().trim().replace(",", ".") : "";
        double cash;
        try {
            cash = text.isEmpty() ? 0.0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            cashInput.setError("Valor inválido");
            return;
        }
        CurrentOrder order = CurrentOrder.Companion.getInstance();
        order.setCash(cash);
        if (paymentType != null && group != null) {
            order.setPaymentType(paymentType);
            order.setPaymentTypeGroup(group);
            if (onPaymentSelected != null) {
                onPaymentSelected.invoke(group, paymentType);
            }
        }
        dismiss();
    }
}
