/*
 * Handles four kinds of click, chosen by the action code, on a target cast from
 * View.OnCreateContextMenuListener to the order-finalisation screen or a checkout dialog or sheet.
 * Code 0 shows a tooltip on the clicked view explaining the card value reserve, code 1 runs an
 * optional confirm callback and closes its sheet, and code 2 only closes a sheet. Any other code
 * runs the address dialog's dismiss callback and then closes that dialog.
 */
package app.ui.handlers;

import app.checkout2.AddressDialog;
import app.checkout2.ConfirmBottomSheet;
import app.checkout2.PaymentGroupBottomSheet;
import androidx.core.content.ContextCompat;
import app.ui.tooltip.Tooltip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import views.binding.FormScreenBinding;

import android.content.res.ColorStateList;
import android.view.View;

import com.caltanor.core.R;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

public final class InfoClickListener implements View.OnClickListener {
    // Selects which click handler below runs for the target.
    public final int action;
    public final View.OnCreateContextMenuListener target;

    public InfoClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.action = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OrderFinalizationActivity this$0 = (OrderFinalizationActivity) this.target;
                int i = OrderFinalizationActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Tooltip.Builder builder = new Tooltip.Builder(view);
                // The text explains that an extra amount is reserved on the credit card to cover
                // price changes, and that the debit will not exceed that reserve.
                builder.text = "A reserva de valor trata-se de um valor extra no cartão de crédito para cobrir mudanças no preço final do pedido, especialmente com produtos por peso ou substituições.\nO valor cobrado será ajustado de acordo com total do pedido após a separação dos itens. O valor  a ser debitado no cartão não excederá ao valor reservado.";
                builder.textColor = ColorStateList.valueOf(-1);
                FormScreenBinding formScreenBinding = this$0.binding;
                if (formScreenBinding != null) {
                    // Needs the screen's binding to be set; a null binding makes this branch throw
                    // UninitializedPropertyAccessException instead of showing the tooltip.
                    builder.backgroundColor = ContextCompat.getColor(formScreenBinding.rootLayout.getContext(), R.color.red);
                    builder.gravity = 8388611;
                    builder.maxWidth = 850;
                    builder.textSize = 15.0f;
                    builder.arrow = true;
                    builder.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ConfirmBottomSheet this$02 = (ConfirmBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The confirm callback is optional here; when it is null the sheet still closes.
                Function0<Unit> function0 = this$02.onConfirm;
                if (function0 != null) {
                    function0.invoke();
                }
                this$02.dismiss();
                return;
            case 2:
                PaymentGroupBottomSheet this$03 = (PaymentGroupBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.dismiss();
                return;
            default:
                AddressDialog this$04 = (AddressDialog) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The dismiss callback runs before the dialog closes and is called without a null
                // check, so it must be set.
                this$04.onDismiss.invoke();
                this$04.dismiss();
                return;
        }
    }
}
